/*
 * Wraps the searched words as one list row of type 707; result stays null until setResult is
 * called.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

import java.util.List;

/**
 * The recent-search row (item type 707), holding the searched words.
 */
public class SearchHistoryBean implements ListItem {

    private List<String> result;

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }

    @Override
    public int getItemType() {
        return 707;
    }
}
