/*
 * View contract for a book detail screen. It covers loading, empty, error and retry states,
 * favoriting, comments, sharing and finishing. showAll delivers the detail, the comments with a
 * recent post id, and two BookCoverTopBean lists in one call, alongside the separate
 * showBookDetail and showComments.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.DetailCommentBean;
import com.talmerel.happybook.bean.ShareInfo;

import java.util.List;

public interface BookDetailView {
    void showLoading();
    void hideLoading();

    void showEmpty();
    void showError();

    void showFavorited();

    void showToast(String msg);
    //显示评论

    void showComments(List<DetailCommentBean> comments, String recentPostId);
    //显示加载更多
    void showLoadingMore();

    void showCommentsEmpty();
    void showRetry();
    void showBookDetail(BookDetailBean detailBean);

    void showShare(ShareInfo share);

    void showAll(BookDetailBean bookDetailBean, List<DetailCommentBean> comments, String recentPostId, List<BookCoverTopBean> bookCoverTopBeans, List<BookCoverTopBean> recommendBeans);

    void showFinish();
}
