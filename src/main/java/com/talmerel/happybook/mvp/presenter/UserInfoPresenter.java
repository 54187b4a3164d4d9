/*
 * Fetches the current user's profile, shows it on UserInfoView, stores it locally with save2Local,
 * and hides the loading indicator once the request ends.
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

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

    public void loadUserInfo() {
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                addSubscription(disposable);
            }

            // An empty onError replaces HttpObserver's own error handling; a failed request only
            // triggers hideLoading.
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onRequestSuccess(String rawData) {
                UserInfoBean userInfoBean = GsonParser.getInstance()
                        .getBean(rawData, UserInfoBean.class);
                getView().showUserInfo(userInfoBean);
                // Persisted after display, using the same bean the view received.
                userInfoBean.save2Local();
            }
        };
        RetrofitService.getInstance()
                .getUserInfo()
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success or error, so the loading indicator is cleared in both
                        // cases.
                        getView().hideLoading();
                    }
                })
                .subscribe(httpObserver);
    }

}
