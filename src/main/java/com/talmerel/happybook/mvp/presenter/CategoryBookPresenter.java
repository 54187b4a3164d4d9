/*
 * Fetches one list of book covers, choosing the backend request from the numeric title code, and
 * parses the JSON reply into BookCoverLeftBean items for CoverListView. A success shows the books
 * and an error shows the empty state. onRequestFinished runs after either outcome.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.CoverListView;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class CategoryBookPresenter extends BasePresenter<CoverListView> {

    /**
     * Each branch maps its title code to one RetrofitService call. sex is sent as text for codes
     * 1, 2, 7 and 8 and as an int for 3 and 4. Codes 3 and 5 page with a fixed size of 10.
     * Example: title 3, page 2, sex 1 calls getShortBook(2, 10, 1).
     */
    public void loadCategoryBooks(int sex, String gender, int title, int page) {
        Single<String> observable = null;
        if (1 == title) {// 加载类目男生女生
            observable = RetrofitService.getInstance()
                    .getSexCommon(sex + "", gender);
        } else if (2 == title) {//加载独享小说
            observable = RetrofitService.getInstance()
                    .getSexUnique(sex + "", gender);
        } else if (3 == title) {//加载短书
            observable = RetrofitService.getInstance()
                    .getShortBook(page, 10, sex);
        } else if (4 == title) {//加载月榜
            observable = RetrofitService.getInstance()
                    .getMonthAll(sex);
        } else if (5 == title) {//加载短书 推荐
            observable = RetrofitService.getInstance()
                    .getShortRecommendBook(page, 10, gender);
        } else if (7 == title) {//加载限时限免更多
            observable = RetrofitService.getInstance()
                    .getFreeMore(sex + "");
        } else if (8 == title) {//加载分类
            observable = RetrofitService.getInstance()
                    .getBookByCategory(gender, "", "", "", page + "", sex + "");
        }
        HttpObserver httpObserver = new HttpObserver() {
            @Override
            public void addDispose(Disposable disposable) {
                // Passes the request's Disposable to addSubscription so the presenter holds it.
                addSubscription(disposable);
            }

            @Override
            public void onRequestSuccess(String rawData) {
                List<BookCoverLeftBean> beans = GsonParser.getInstance()
                        .getBeanList(rawData, BookCoverLeftBean.class);
                getView().showBooks(beans);
            }

            @Override
            protected void showError(String msg) {
                getView().showEmpty();
            }
        };
        // doAfterTerminate fires after onRequestSuccess or showError has run, so the finish hook
        // follows the list or the empty state.
        observable.doAfterTerminate(new Action() {
            @Override
            public void run() throws Exception {
                getView().onRequestFinished();
            }
        }).subscribe(httpObserver);
    }

}
