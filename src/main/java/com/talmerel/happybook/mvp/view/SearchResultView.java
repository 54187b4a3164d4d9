/*
 * View contract for search results: a result list, link suggestions, an empty state and a
 * completion signal.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchResultBean;

import java.util.List;

public interface SearchResultView {

    void showEmpty();

    void complete();

    void showResults(List<SearchResultBean> books);

    void showLinks(List<SearchLinkBean> data);
}
