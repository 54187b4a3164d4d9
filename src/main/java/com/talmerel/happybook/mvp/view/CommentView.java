/*
 * View contract for a comment list: loading, empty and error states, toasts, comment pages with a
 * recent post id, an end-of-list signal, and the replies for one comment.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.DetailCommentBean;
import com.talmerel.happybook.bean.DetailCommentChildBean;

import java.util.List;

public interface CommentView {
    void showLoading();
    void showEmpty();
    void showError();
    void hideLoading();

    void showToast(String msg);
    //显示评论
    void showComments(List<DetailCommentBean> comments, String recentPostId);
    // 显示没有更多数据
    void showNoMore();
    //展示回复数据
    void showReplies(DetailCommentBean commentBean, List<DetailCommentChildBean> replies);
}
