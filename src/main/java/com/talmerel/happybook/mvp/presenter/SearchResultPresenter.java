/*
 * Backs a search result view. It saves search text to local history and fetches keyword
 * suggestions and results for a pageIndex through RetrofitService. Unlike SearchPresenter,
 * keywords are sent exactly as given, with no conversion step.
 */
package com.talmerel.happybook.mvp.presenter;

import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchResultBean;
import com.talmerel.happybook.dbservice.SearchHistoryManager;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.SearchResultView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.List;

/**
 * @Description 获取搜索结果
 */
public class SearchResultPresenter extends BasePresenter<SearchResultView> {

    /**
     * 保存搜索内容到本地搜索历史
     */
    public void saveSearchHistory(String content){
        SearchHistoryManager.getInstance().addSearchHistory(content);
    }

    /**
     * 加载搜素联想词条
     */
    public void loadSearchLinks(String keyword){
        RetrofitService.getInstance()
                .getLink(keyword)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        List<SearchLinkBean> searchLinks = GsonParser.getInstance().getBeanList(result, SearchLinkBean.class);
                        getView().showLinks(searchLinks);
                    }
                });
    }

    /**
     * 获取跟当前搜索相关的图书
     * @param pageIndex
     * @param keyword
     */
    public void search(int pageIndex, String keyword){
        RetrofitService.getInstance()
                .search(pageIndex, keyword)
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        getView().complete();
                    }
                })
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // The reply is parsed as a SearchResultBean list and passed whole to
                        // showResults.
                        List<SearchResultBean> searchResults = GsonParser.getInstance().getBeanList(result, SearchResultBean.class);
                        getView().showResults(searchResults);
                    }

                    @Override
                    public void showError(String msg) {
                        // Any failure reaching showError shows the empty state instead of a
                        // message.
                        getView().showEmpty();
                    }
                });
    }
}
