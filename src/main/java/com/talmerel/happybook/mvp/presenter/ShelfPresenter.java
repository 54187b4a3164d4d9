/*
 * Presenter bound to BookshelfView; it adds no members to BasePresenter.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.BookshelfView;

public class ShelfPresenter extends BasePresenter<BookshelfView> {


}
