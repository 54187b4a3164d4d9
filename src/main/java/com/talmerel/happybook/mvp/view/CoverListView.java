/*
 * List contract with the same three callbacks as CoverGridView: request finished, books and empty.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverLeftBean;

import java.util.List;

public interface CoverListView {
    void onRequestFinished();
    void showBooks(List<BookCoverLeftBean> books);
    void showEmpty();
}
