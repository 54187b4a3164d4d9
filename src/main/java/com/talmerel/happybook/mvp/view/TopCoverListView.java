/*
 * Callbacks for a BookCoverTopBean list screen: books, request finished, a loading-dialog pair,
 * and hiding the loading and empty views.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverTopBean;

import java.util.List;

public interface TopCoverListView {
    void onRequestFinished();
    void hideLoading();
    void showLoadingDialog();
    void dismissLoadingDialog();
    void hideEmpty();
    void showBooks(List<BookCoverTopBean> books);
}
