/*
 * Fetches the user's subscription list, parses it into a SubscribeListBean for the SubscribeView,
 * and calls onSubscribeListFinished when the request ends, on success or failure. The single
 * request is built from RetrofitService and subscribed with an HttpObserver whose disposable goes
 * to addSubscription.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.SubscribeListBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.SubscribeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class SubscribeListPresenter extends BasePresenter<SubscribeView> {

    /**
     * Takes no arguments, so each call repeats the same request and the view must handle repeated
     * results.
     */
    public void loadSubscribeList(){
        RetrofitService
                .getInstance()
                .subscribeList()
                .doAfterTerminate(new Action() {
                    // doAfterTerminate runs after the observer's callbacks, so onSubscribeListFinished
                    // is called on success too, right after showSubscribeList.
                    @Override
                    public void run() throws Exception {
                         getView().onSubscribeListFinished();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                           addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String data) {
                        // The whole body parses as one SubscribeListBean rather than a list, and
                        // that bean goes straight to showSubscribeList.
                        SubscribeListBean bean= GsonParser.getInstance().getBean(data,SubscribeListBean.class);
                        getView().showSubscribeList(bean);
                    }

                    // Errors show no message; the view only gets onSubscribeListFinished from
                    // doAfterTerminate.
                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
