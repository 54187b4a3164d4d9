package com.talmerel.happybook.bean;

/**
 * A book suggested while typing a search.
 */
public class SearchLinkBean {

    private String id;
    private String book_name;

    public String getId() {
        return id;
    }

    public String getBook_name() {
        return book_name;
    }
}
