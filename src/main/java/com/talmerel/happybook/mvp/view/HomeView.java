/*
 * View contract for a home screen. It covers loading, empty, error and message feedback, home data
 * as banners with two book lists, and a raw-typed guess list.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.BookCoverRightBean;

import java.util.List;

public interface HomeView {
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showError();
    void showMessage(String msg);

    void showHomeData(List<BannerBean> bannerBeans, List<BookCoverRightBean> editrsPick, List<BookCoverLeftBean> youMightAlsoLike);
    void showGuessList(List mGuessLikeList);
}
