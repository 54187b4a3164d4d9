/*
 * Narrower banner contract: a loading signal, plus banners delivered with category items, the next
 * page and a count.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BannerBean;

import java.util.List;

public interface BannerPageView {
    void showLoading();
    void showBanners(List<BannerBean> bannerBeans, List<ListItem> categoryData, int nextPage, int count);
}
