package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookReadRecommendBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.WelfareActivityBean;

import java.util.List;

/**
 * View contract for the reader. It covers chapters, content, page index and progress, plus charge
 * products and pay result. It also handles recommendations, welfare, login state and the end
 * state.
 */
public interface ReaderView {
    void showLoading();
    void showProducts(List<ChargeProductBean> data);
    void showPayResult(String data, String orderId);
    void showNoPermission();
    void showChapters(List<ChapterBean> chapterBeanList);
    void showContent(List<ContentBean> chapterContentBeanList);
    void showLoadingDialog();
    void dismissLoadingDialog();
    void showPageIndex(int index);
    void showRecommend(List<BookReadRecommendBean> readRecommendBeans);
    void showEnd();

    void showNetworkError();
    void showBookDetail(BookDetailBean bookDetailBean);
    void showProgress(int currentProgress);

    void showWelfare(WelfareActivityBean welfareActivityBean);

    void showDialog();
    void showLoginState(String phone, boolean isVip);
}
