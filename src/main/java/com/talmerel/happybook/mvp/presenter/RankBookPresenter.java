/*
 * Loads a ranked book list for a category and rank type, keeping only the newest request alive:
 * each new subscription disposes the previous one before registering itself. The reply's "book"
 * array is parsed into BookCoverLeftBean items and shown on CoverGridView. onRequestFinished
 * follows each request that terminates.
 */
package com.talmerel.happybook.mvp.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.CoverGridView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

public class RankBookPresenter extends BasePresenter<CoverGridView> {

    /**
     * Disposable of the most recent rank request, replaced on every subscription.
     */
    private Disposable lastRequest;

    public void loadRankBooks(int cid,String catId,int type){
        // All three values are sent as strings, e.g. cid 3, catId "7" and type 1 become "3", "7"
        // and "1".
        RetrofitService.getInstance()
                .getRankNew(cid+"",catId+"",type+"")
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // A disposed earlier request never terminates, so it does not fire this
                        // hook; only a request that finishes does.
                        getView().onRequestFinished();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable disposable) {
                        // A newer list replaces the one still loading, so its late reply is dropped.
                        if (lastRequest != null) {
                            lastRequest.dispose();
                        }
                        lastRequest = disposable;
                        addSubscription(disposable);
                    }

                    @Override
                    public void onRequestSuccess(String rawData) {
                        JsonObject jsonObject = GsonParser.getInstance().getJsonObject(rawData);
                        // The reply is an object; its "book" element is turned back into JSON text
                        // so getBeanList can parse it as a list.
                        JsonElement book = jsonObject.get("book");
                        List<BookCoverLeftBean> beans = GsonParser
                                .getInstance()
                                .getBeanList(book.toString(),BookCoverLeftBean.class);
                        getView().showBooks(beans);
                    }
                });
    }


}
