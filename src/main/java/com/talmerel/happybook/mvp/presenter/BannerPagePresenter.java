/*
 * Presenter attached to BannerPageView through BasePresenter, exposing onPageChanged to receive
 * the selected page position.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.BannerPageView;

public class BannerPagePresenter extends BasePresenter<BannerPageView>{
    public void onPageChanged(int position) {

    }
}
