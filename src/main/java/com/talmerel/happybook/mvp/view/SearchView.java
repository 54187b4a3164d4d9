/*
 * View contract for the search page: hot words and tag results as ListItem lists, search history,
 * links and an empty state. showTagResults also receives a SearchTagBean alongside the items.
 */
package com.talmerel.happybook.mvp.view;

import com.talmerel.happybook.adapter.base.ListItem;
import com.talmerel.happybook.bean.SearchHistory;
import com.talmerel.happybook.bean.SearchLinkBean;
import com.talmerel.happybook.bean.SearchTagBean;

import java.util.List;

public interface SearchView {
    void showEmpty();
    void showHotWords(List<ListItem> data);
    void showTagResults(List<ListItem> result, SearchTagBean data);

    void showHistory(List<SearchHistory> historyList);

    void showLinks(List<SearchLinkBean> links);
}
