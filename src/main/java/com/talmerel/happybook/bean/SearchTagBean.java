package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * A hot search word (item type 708), with its 1-based rank. A word tied to a book has book_id and
 * book_name.
 */
public class SearchTagBean implements ListItem {

    private String name;
    private String book_id;
    private String book_name;
    private int position;

    public String getName() {
        return name;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getItemType() {
        return 708;
    }
}
