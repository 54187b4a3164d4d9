/*
 * Callbacks for the end of a read: a confirmation that the book was added to the shelf, and a
 * recommendation list.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.ReadEndRecommendBean;

import java.util.List;

public interface ReadEndView {
    void onAddedToShelf();
    void showRecommend(List<ReadEndRecommendBean> readEndRecommendBeans);
}
