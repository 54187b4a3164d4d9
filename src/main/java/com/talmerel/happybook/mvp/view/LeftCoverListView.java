/*
 * Has the same three callbacks as CoverListView for BookCoverLeftBean lists: request finished,
 * books and empty.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverLeftBean;

import java.util.List;

public interface LeftCoverListView {

    void onRequestFinished();

    void showBooks(List<BookCoverLeftBean> books);
    void showEmpty();
}
