/*
 * Plain holder of one book cover's name, cover url, author and description, readable through
 * getters only.
 */
package com.talmerel.happybook.bean;

/**
 * Book cover item: cover url, name, author and description.
 */
public class BookCoverBean {

    /**
     * There is no constructor or setter, so these fields stay null unless something outside the
     * class fills them.
     */
    private String book_name;
    private String book_url;
    private String author;
    private String description;

    public String getBook_name() {
        return book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getDescription() {
        return description;
    }
}
