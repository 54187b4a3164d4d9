/*
 * View contract for managing the shelf: loading, empty and book-list states, entering and leaving
 * edit mode, and the selected-book count.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookShellBean;

import java.util.List;

public interface ShelfManageView {
    void showLoading();
    void hideLoading();

    void showEmpty();

    void showBooks(List<BookShellBean> books);
    void exitEdit();
    void enterEdit();

    void updateSelectedCount(int selectedCount);
}
