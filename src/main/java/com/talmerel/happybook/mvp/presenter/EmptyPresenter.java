/*
 * Adds no members to BasePresenter and only fixes its view type to ShareView.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.ShareView;

public class EmptyPresenter extends BasePresenter<ShareView> {
}
