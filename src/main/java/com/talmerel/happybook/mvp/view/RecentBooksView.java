/*
 * View contract for recently read books: loading and empty states, the book list, and two
 * callbacks around clearing history.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookRecentBean;

import java.util.List;

public interface RecentBooksView {
    void showLoading();

    void hideLoading();
    void showEmpty();
    void onClearFinished();
    void showHistoryCleared();
    void showBooks(List<BookRecentBean> books);
}
