package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

/**
 * Book entry shown with its cover on the left (item type 701). label, showNew, showStar and
 * showMonth are set on the client; the rest comes from the server.
 */
public class BookCoverLeftBean implements ListItem {

    private String id;
    private String book_name;
    private String book_url;
    private String author;
    private String description;
    private String tags;
    private String type;
    private String book_status;
    private int words;
    private int is_erotica;
    private String label;

    boolean showNew;
    boolean showStar;
    boolean showMonth;

    public String getId() {
        return id;
    }

    public String getBook_name() {
        return book_name;
    }

    /**
     * The book's title, which the server sends as book_name.
     */
    public String getTitle() {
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

    public String getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    /**
     * "1" means finished; anything else means still serialising.
     */
    public String getBook_status() {
        return book_status;
    }

    public int getWords() {
        return words;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isShowNew() {
        return showNew;
    }

    public void setShowNew(boolean showNew) {
        this.showNew = showNew;
    }

    public boolean isShowStar() {
        return showStar;
    }

    public void setShowStar(boolean showStar) {
        this.showStar = showStar;
    }

    public boolean isShowMonth() {
        return showMonth;
    }

    @Override
    public int getItemType() {
        return 701;
    }
}
