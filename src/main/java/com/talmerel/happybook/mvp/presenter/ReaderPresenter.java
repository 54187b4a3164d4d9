/*
 * Presenter bound to HomeDataView; its refresh and selectItem methods have empty bodies.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.talmerel.happybook.mvp.view.HomeDataView;

public class ReaderPresenter extends BasePresenter<HomeDataView> {


    public void refresh() {
    }


    public void selectItem(String Id) {
    }
}
