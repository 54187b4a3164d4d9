package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * Small book cell of item type 712: cover, name and like count only.
 */
public class BookCoverLeftSmallBean implements ListItem {

    private String id;
    private String book_name;
    private String book_url;
    /**
     * In units of ten thousand; the cell shows it with the 万 suffix.
     */
    private int like_num;
    private String label;

    public String getId() {
        return id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public int getLike_num() {
        return like_num;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getItemType() {
        return 712;
    }
}
