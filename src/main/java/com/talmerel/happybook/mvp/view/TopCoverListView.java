package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverTopBean;

import java.util.List;

/**
 * View contract for a top-cover book list with loading, empty and error states.
 */
public interface TopCoverListView {
    void showLoading();
    void hideLoading();
    void showEmpty2();
    void showError3();
    void hideEmpty();
    void showBooks(List<BookCoverTopBean> books);
}
