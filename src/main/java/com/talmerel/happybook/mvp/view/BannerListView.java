/*
 * View contract for a banner-and-category screen: a loading state, banners delivered with category
 * items and paging values, and a list of top books.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BannerBean;
import com.talmerel.happybook.bean.BookCoverTopBean;

import java.util.List;

public interface BannerListView {
    void showLoading();
    void hideLoading();
    void showBanners(List<BannerBean> bannerBeans, List<ListItem> categoryData, int nextPage, int count);
    void showTopBooks(List<BookCoverTopBean> bookCoverTopBeans);
}
