/*
 * Grid contract for BookCoverLeftBean books: a book list, an empty state and a finished-request
 * signal.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverLeftBean;

import java.util.List;

public interface CoverGridView {
    void onRequestFinished();

    void showBooks(List<BookCoverLeftBean> books);

    void showEmpty();
}
