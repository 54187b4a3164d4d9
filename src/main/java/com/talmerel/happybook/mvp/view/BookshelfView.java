/*
 * View contract for the bookshelf screen. It covers recent books and the last-read entry, shelf
 * contents with a load-more footer, loading, empty and network-error states, refresh completion,
 * and entering or leaving edit mode.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.BookShellBean;
import com.talmerel.happybook.bean.LastReadBean;

import java.util.List;

public interface BookshelfView {
    //最近阅读
    void showRecentBooks(List<BookRecentBean> beanList);

    //补充书架中加载更多的view
    void showLoadingMore();

    //显示书架书籍
    void showBookShelf(List<BookShellBean> bookShellBeans);

    //隐藏加载view
    void hideLoading();

    //最近阅读
    void showLastRead(LastReadBean data);

    //完成刷新
    void complete();

    //显示空view
    void showEmpty();

    //加载中View
    void showLoading();

    //显示编辑模式
    void showEditMode();

    //退出编辑模式
    void exitEditMode();

    //网络较差
    void showNetworkError();
}
