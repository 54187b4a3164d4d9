/*
 * Fetches the current user's profile from the server, parses it into a UserInfoBean and stores it
 * with save2Local. The view receives no data, only a hideLoading call when the request ends.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.UserInfoView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

public class UserInfoPresenter2 extends BasePresenter<UserInfoView> {

    public void loadUserInfo(){
        RetrofitService.getInstance()
                .getUserInfo()
                .doAfterTerminate(new Action() {
                    // Because this runs after either success or error, the loading state is
                    // cleared even when the request fails.
                    @Override
                    public void run() throws Exception {
                        getView().hideLoading();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    // Failures are ignored entirely, so the locally stored user stays as it was.
                    @Override
                    public void onError(Throwable msg) {

                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // The parsed bean is saved rather than shown; nothing is sent to the view
                        // on success.
                        GsonParser.getInstance().getBean(result, UserInfoBean.class).save2Local();
                    }
                });

    }
}
