package com.talmerel.happybook.bean;

/**
 * One category: its name (book_type) and icon url.
 */
public class CategoryBean {

    private String book_type;
    private String book_url;

    public String getBook_type() {
        return book_type;
    }

    public String getBook_url() {
        return book_url;
    }
}
