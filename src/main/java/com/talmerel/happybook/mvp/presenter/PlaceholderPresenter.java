/*
 * A presenter for BannerListView whose constructor, onRefresh and onLoad have empty bodies, so
 * calling them requests nothing.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.BannerListView;

public class PlaceholderPresenter extends BasePresenter<BannerListView> {


    public PlaceholderPresenter() {
    }

    public void onRefresh(){

    }

    public void onLoad(){

    }
}
