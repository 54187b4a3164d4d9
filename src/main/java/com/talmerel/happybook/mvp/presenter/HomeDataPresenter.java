/*
 * Loads the home page's top cover list for a gender and hands the parsed BookCoverTopBean items to
 * TopCoverListView. The view's onRequestFinished runs once the request ends, whether it succeeded
 * or failed.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookCoverTopBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.TopCoverListView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class HomeDataPresenter extends BasePresenter<TopCoverListView> {

    public void loadHomeData(int i,String gender) {
        // Only gender goes into the request, and the parsed list is sent to showBooks.
        RetrofitService.getInstance()
                .getHomeData(gender)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().onRequestFinished();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        // Registers the request's Disposable with the presenter through
                        // addSubscription.
                        addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String rawData) {
                        List<BookCoverTopBean> homeData = GsonParser
                                .getInstance()
                                .getBeanList(rawData,BookCoverTopBean.class);
                        getView().showBooks(homeData);
                    }

                    @Override
                    protected void showError(String msg) {
                        // On failure this view only hides its loading indicator; no empty state is
                        // shown.
                        getView().hideLoading();
                    }
                });
    }
}
