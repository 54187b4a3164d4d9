/*
 * View contract for a book info screen: loading, empty and network-error states, stopping a
 * refresh, comments with a count string, and the book info itself.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookInfoBean;
import com.talmerel.happybook.bean.DetailCommentBean;

import java.util.List;

public interface BookInfoView {
    //加载中
    void showLoading();
    //隐藏加载
    void hideLoading();
    //显示加载为空
    void showEmpty();
    //网络异常
    void showNetworkError();

    //停止刷新
    void stopRefresh();

    //显示评论
    void showComments(List<DetailCommentBean> commentList, String commentCount);
    //暂无评论
    void showNoComments();

    //设置书籍详情
    void showBookInfo(BookInfoBean data);
}
