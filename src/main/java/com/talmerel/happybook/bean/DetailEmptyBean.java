package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * A row with no book in it, such as a section title, a "more" row or a list footer. Its item type
 * is given by the caller; title is the shown text or the row's action, and value an extra number
 * such as a channel or a count.
 */
public class DetailEmptyBean implements ListItem {

    private final int itemType;
    private String title;
    private String type;
    public int value;

    public DetailEmptyBean(int itemType) {
        this.itemType = itemType;
    }

    public DetailEmptyBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public DetailEmptyBean(int itemType, String title, int value) {
        this.itemType = itemType;
        this.title = title;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
