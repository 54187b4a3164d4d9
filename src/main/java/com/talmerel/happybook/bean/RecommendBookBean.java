package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * Shelf banner entry (item type 0). Type "web" opens url in a web page; any other type opens the
 * reader at book_id and chapter_id.
 */
public class RecommendBookBean implements ListItem {

    private String book_id;
    private String chapter_id;
    private String book_name;
    private String book_url;
    private String type;
    private String url;
    private int is_erotica;

    public String getBook_id() {
        return book_id;
    }

    public String getChapter_id() {
        return chapter_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
