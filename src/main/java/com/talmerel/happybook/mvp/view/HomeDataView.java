/*
 * View contract for a home screen fed by one HomeBean, plus loading, the last-read book, banners
 * and an empty state.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.HomeBean;
import com.talmerel.happybook.bean.LastReadBean;

import java.util.List;

public interface HomeDataView {
    //加载中
    void showLoading();
    void showHome(HomeBean data);
    //设置最近阅读
    void showLastRead(LastReadBean book);
    void showBanners(List<BannerBean> banner);
    //显示空view
    void showEmpty();
}
