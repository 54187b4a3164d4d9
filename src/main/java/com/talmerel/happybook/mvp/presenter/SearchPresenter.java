/*
 * Serves the search screen. It keeps local search history through SearchHistoryManager and fetches
 * suggestions, hot searches and matching books through RetrofitService. loadSearchLinks and search
 * first pass the keyword through Converter; if that throws IOException, the keyword is sent
 * unchanged. loadHotSearch merges the server's hot tags with local history from
 * getSearchHistory(7) into one mixed ListItem list, which goes to showTagResults together with the
 * default tag.
 */
package com.talmerel.happybook.mvp.presenter;

import TextTools.Converter;

import com.google.gson.JsonObject;
import com.vlibrary.mvplib.presenter.BasePresenter;
import com.vlibrary.util.GsonParser;
import com.vlibrary.util.StringUtils;
import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.BookCoverLeftBean;
import com.talmerel.happybook.bean.DetailEmptyBean;
import com.talmerel.happybook.bean.SearchHistory;
import com.talmerel.happybook.bean.SearchHistoryBean;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchTagBean;
import com.talmerel.happybook.dbservice.SearchHistoryManager;
import com.talmerel.happybook.http.RetrofitService;
import com.talmerel.happybook.http.observer.HttpObserver;
import com.talmerel.happybook.mvp.view.SearchView;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 搜素相关类
 */
public class SearchPresenter extends BasePresenter<SearchView> {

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
        try {
            keyword = Converter.getInstance().convert(keyword);
        } catch (IOException ignored) {}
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
                        // The reply is parsed as a SearchLinkBean list and passed directly to
                        // showLinks.
                        getView().showLinks(searchLinks);
                    }
                });
    }

    /**
     * 加载搜索热搜词条
     */
    public void loadHotSearch(){
        RetrofitService.getInstance()
                .getHotSearch()
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        List<ListItem> results = new ArrayList<>();
                        List<SearchTagBean> hotTags = new ArrayList<>();
                        SearchTagBean hotTagBean = new SearchTagBean();
                        // An empty reply skips parsing, so the list holds only the two headers and
                        // the history entry. The reply is {"default":{"name":...},"list":[...]}.
                        if(!StringUtils.isEmpty(result)) {
                            JsonObject tagData = GsonParser.getInstance().getJsonObject(result);
                            hotTagBean = GsonParser.getInstance().getBean(tagData.get("default").toString(), SearchTagBean.class);
                            hotTags = GsonParser.getInstance().getBeanList(tagData.get("list").toString(), SearchTagBean.class);
                        }
                        // i is advanced inside the setPosition call, so positions are 1-based:
                        // three tags get positions 1, 2 and 3.
                        for(int i=0;i<hotTags.size();){
                            hotTags.get(i).setPosition(++i);
                        }
                        // The list is built in this order: the hot-search header, the numbered hot
                        // tags, the recent-search header, and finally one SearchHistoryBean
                        // holding all history titles.
                        results.add(new DetailEmptyBean(703, "热门搜索："));
                        results.addAll(hotTags);
                        results.add(new DetailEmptyBean(703, "最近搜索："));
                        List<SearchHistory> searchHistoryList = SearchHistoryManager.getInstance().getSearchHistory(7);
                        List<String> searchTagList = new ArrayList<>();
                        // Only each history entry's title is kept, as a plain string.
                        for(SearchHistory searchHistory : searchHistoryList) {
                            searchTagList.add(searchHistory.getTitle());
                        }
                        SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                        searchHistoryBean.setResult(searchTagList);
                        results.add(searchHistoryBean);
                        // When the reply was empty, hotTagBean is still the freshly created
                        // SearchTagBean rather than null.
                        getView().showTagResults(results, hotTagBean);
                    }
                });
    }

    /**
     * 加载搜索历史词条
     */
    public void loadSearchHistory() {
        // No request is made here; the local history list is read synchronously and handed to the
        // view as is.
        List<SearchHistory> searchHistoryList = SearchHistoryManager.getInstance().getSearchHistory(7);
        getView().showHistory(searchHistoryList);
    }

    /**
     * 获取跟当前搜索相关的图书
     * @param pageIndex
     * @param keyword
     */
    public void search(int pageIndex, String keyword){
        try {
            keyword = Converter.getInstance().convert(keyword);
        } catch (IOException ignored) {}
        RetrofitService.getInstance()
                .search(pageIndex, keyword)
                .subscribe(new HttpObserver() {
                    @Override
                    public void addDispose(Disposable d) {
                        addSubscription(d);
                    }

                    @Override
                    public void onRequestSuccess(String result) {
                        // The parsed BookCoverLeftBean list is copied into a ListItem list and
                        // passed to showHotWords.
                        List<BookCoverLeftBean> bookList = GsonParser.getInstance().getBeanList(result, BookCoverLeftBean.class);
                        List<ListItem> results = new ArrayList<>();
                        results.addAll(bookList);
                        getView().showHotWords(results);
                    }

                    @Override
                    public void showError(String msg) {
                        // A failure reported through showError shows the empty state instead of
                        // any message.
                        getView().showEmpty();
                    }
                });
    }

}
