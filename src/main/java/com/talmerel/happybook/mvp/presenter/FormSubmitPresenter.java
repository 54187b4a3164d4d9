/*
 * Loads one page of books for a category filter and hands them to a LeftCoverListView. On error it
 * shows the empty state, and it calls onRequestFinished when the request ends, whatever the
 * outcome.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.LeftCoverListView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class FormSubmitPresenter extends BasePresenter<LeftCoverListView> {

    /**
     * A category's books (/book_type). CategoryDetailActivity passes the category name, the
     * serial/complete status, the word count, the boutique choice, the page and the audience.
     */
    public void loadBooksByCategory(String type,String bookStatus,String wordCount,String boutique,String pageIndex,String sexType){
        // The call passes wordCount ahead of bookStatus, the reverse of this method's parameter
        // order. Reordering either list changes which value the request sends in each slot.
        RetrofitService.getInstance().getBookByCategory(type, wordCount, bookStatus, boutique, pageIndex, sexType)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().onRequestFinished();
                    }
                }).subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String rawData) {
                        List<BookCoverLeftBean> beans = GsonParser.getInstance()
                                .getBeanList(rawData, BookCoverLeftBean.class);
                        // The body parses as a list of BookCoverLeftBean and is shown as is.
                        getView().showBooks(beans);
                    }

                    @Override
                    protected void showError(String msg) {
                        // Any error routed to showError replaces the list with the empty state
                        // instead of a message.
                        getView().showEmpty();
                    }
                });
    }
}
