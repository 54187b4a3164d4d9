/*
 * View contract for the reading screen. It covers the chapter list and content, chapter purchase
 * with charge products and a not-enough signal, sign-in result and state, reward balance and
 * watch-reward callbacks, recommendations, book detail, a welfare activity and a loading dialog.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BookDetailBean;
import com.talmerel.happybook.bean.BookReadRecommendBean;
import com.talmerel.happybook.bean.ChapterBean;
import com.talmerel.happybook.bean.ChargeProductBean;
import com.talmerel.happybook.bean.ContentBean;
import com.talmerel.happybook.bean.WelfareActivityBean;

import java.util.List;

public interface ReaderView {
    void onChapterBuyNotEnough();
    void showProducts(List<ChargeProductBean> data);
    void showSignInResult(String title, String tip);
    void onChapterBought();
    void showChapters(List<ChapterBean> chapterBeanList);
    void showContent(List<ContentBean> chapterContentBeanList);
    void showLoadingDialog();
    void dismissLoadingDialog();
    void showWatchReward(int giveBalance);
    void showRecommend(List<BookReadRecommendBean> readRecommendBeans);
    void onRewardBalanceNotEnough();

    void refreshRewardBalance();
    void showBookDetail(BookDetailBean bookDetailBean);
    void showWatchTimes(int remain);

    void showWelfare(WelfareActivityBean welfareActivityBean);

    void onChaptersLoadFailed();
    void showSignInState(String iconUrl, boolean hasSigned);
}
