/*
 * Manages the reading-history list for a RecentBooksView, with a method to clear it and one to
 * load it. Both methods first call UserInfoBean.loadUser(). When a user is stored, they send a
 * request through RetrofitService, hand its Disposable to addSubscription, and report the outcome
 * through view callbacks. When no user is stored, clearBookRack works only on the local database,
 * and loadReadHistory does nothing at all, with no request and no view callback.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookRecentBean;
import com.talmerel.happybook.bean.UserInfoBean;
import com.talmerel.happybook.dbservice.BookDatabaseService;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.RecentBooksView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class BookRackPresenter extends BasePresenter<RecentBooksView> {

    public void clearBookRack(){
        // With no stored user the server is never called: local book records are cleared and
        // showHistoryCleared is sent at once.
        UserInfoBean userInfo = UserInfoBean.loadUser();
        if (userInfo != null)
            RetrofitService.getInstance()
                    .delbookrack("", "1")
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            getView().onClearFinished();
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {
                            getView().showHistoryCleared();
                        }
                    });
        else {
            BookDatabaseService.getInstance().clearBookRecords();
            getView().showHistoryCleared();
        }
    }

    /**
     * 加载最近访问的图书
     */
    public void loadReadHistory(int i) {
        UserInfoBean userInfo = UserInfoBean.loadUser();
        if (userInfo != null)
            RetrofitService.getInstance()
                    .getReadHistory(String.valueOf(i))
                    .doAfterTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                            getView().showLoading();
                        }
                    })
                    .subscribe(new HttpObserver() {
                        @Override
                        public void addDispose(Disposable d) {
                            addSubscription(d);
                        }

                        @Override
                        public void onRequestSuccess(String result) {

                            // The reply is parsed as a JSON array of BookRecentBean, and the whole
                            // list is handed to showBooks in one call.
                            List<BookRecentBean> recentBooks = GsonParser.getInstance().getBeanList(result, BookRecentBean.class);
                            getView().showBooks(recentBooks);
                        }

                        @Override
                        protected void showError(String msg) {
                            getView().hideLoading();
                        }
                    });
    }
}
