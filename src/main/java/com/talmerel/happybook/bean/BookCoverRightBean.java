package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * Recommended chapter of a book (item type 702): an image, a title and a text excerpt. Tapping it
 * opens the reader at chapte_id; id is the recommendation's own id.
 */
public class BookCoverRightBean implements ListItem {

    private String id;
    private String book_id;
    private String chapte_id;
    private String book_name;
    private String book_url;
    private String author;
    private String img;
    private String title;
    private String content;
    private int is_erotica;
    private String label;

    public String getId() {
        return id;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getChapte_id() {
        return chapte_id;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getBook_url() {
        return book_url;
    }

    public String getAuthor() {
        return author;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int getItemType() {
        return 702;
    }
}
