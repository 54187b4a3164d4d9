/*
 * Stores search keywords in the SearchHistory table through a lazily created shared manager:
 * addSearchHistory inserts one row per call, getSearchHistory returns the latest rows by
 * descending id, getAllSearchHistory returns every row and clearSearchHistory empties the table.
 */
package com.talmerel.happybook.dbservice;

import com.talmerel.happybook.App;
import com.talmerel.happybook.bean.SearchHistory;
import com.talmerel.happybook.bean.SearchHistoryDao;

import java.util.List;

public class SearchHistoryManager {
    private static SearchHistoryManager instance;
    private final SearchHistoryDao searchHistoryDao;

    public SearchHistoryManager() {
        searchHistoryDao = App.getInstance().getDaoSession().getSearchHistoryDao();
    }

    public static SearchHistoryManager getInstance() {
        if (instance == null) {
            synchronized (SearchHistoryManager.class) {
                if (instance == null) {
                    instance = new SearchHistoryManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加搜索历史记录
     */
    public void addSearchHistory(String keyword) {
        // A failed insert is only printed; the keyword is dropped and the caller sees no error.
        try {
            SearchHistory searchHistory = new SearchHistory(keyword);
            searchHistoryDao.insert(searchHistory);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清空所有搜索历史记录
     */
    public void clearSearchHistory() {
        searchHistoryDao.deleteAll();
    }

    /**
     * 获取所有搜索历史记录
     */
    public List<SearchHistory> getAllSearchHistory() {

        // loadAll applies no ordering, unlike getSearchHistory.
        return searchHistoryDao.loadAll();
    }


    /**
     * 获取指定条数的搜索历史记录
     */
    public List<SearchHistory> getSearchHistory(int limit) {
       // Orders by Id descending so the newest keywords come first; with ids 1 to 5 stored and
       // limit 3, the result is ids 5, 4 and 3.
       return  searchHistoryDao.queryBuilder()
                .limit(limit)
                .orderDesc(SearchHistoryDao.Properties.Id)
                .list();
    }
}
