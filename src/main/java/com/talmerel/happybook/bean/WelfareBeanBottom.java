package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * Holds no data. Only its item type matters, which is 15 unless set.
 */
public class WelfareBeanBottom implements ListItem {
    private int itemType;

    // Defaults to the bottom row type when none was set
    @Override
    public int getItemType() {
        return itemType == 0 ? 15 : itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
