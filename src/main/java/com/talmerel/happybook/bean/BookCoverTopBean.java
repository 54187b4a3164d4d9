/*
 * Carries one book's listing data together with three display flags, and reports a fixed item type
 * of 700 through ListItem. Numeric counters are ints and text fields are Strings; each has a plain
 * getter and setter that stores or returns the value unchanged. The three show flags are separate
 * from the book data and start false until their setters are called, so the code that builds these
 * items decides which of them are on.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class BookCoverTopBean implements ListItem {

    /**
     * Private book fields default to null for Strings and 0 for ints when nothing sets them, so a
     * missing count reads as 0 rather than failing.
     */
    private String id;
    private String book_name;
    private String author;
    private String book_url;
    private String description;
    private int like_num;
    private int click_number;
    private int words;
    private int book_status;
    private int boutique_recommend;
    private String type;
    private int price;
    private String tags;
    private int is_erotica;
    private int priority_index;
    private String label;

    public int itemType;


    /**
     * Package-private flags with no initial value, so each starts false; they are read through the
     * is- getters and changed through the matching setters.
     */
    boolean showFree;
    boolean showLikeNumber;
    boolean showHot;

    public boolean isShowFree() {
        return showFree;
    }

    public boolean isShowLikeNumber() {
        return showLikeNumber;
    }

    public boolean isShowHot() {
        return showHot;
    }

    /**
     * priority_index is an int here, unlike the String field of the same name in BookInfoBean, so
     * values cannot move between the two beans without conversion.
     */
    public int getPriority_index() {
        return priority_index;
    }

    public void setPriority_index(int priority_index) {
        this.priority_index = priority_index;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setShowHot(boolean showHot) {
        this.showHot = showHot;
    }

    public void setShowFree(boolean showFree) {
        this.showFree = showFree;
    }

    public void setShowLikeNumber(boolean showLikeNumber) {
        this.showLikeNumber = showLikeNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBook_name() {
        return book_name;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getBook_url() {
        return book_url;
    }

    public void setBook_url(String book_url) {
        this.book_url = book_url;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getLike_num() {
        return like_num;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public int getClick_number() {
        return click_number;
    }

    public void setClick_number(int click_number) {
        this.click_number = click_number;
    }

    public int getWords() {
        return words;
    }

    public void setWords(int words) {
        this.words = words;
    }

    public int getBook_status() {
        return book_status;
    }

    public void setBook_status(int book_status) {
        this.book_status = book_status;
    }

    public int getBoutique_recommend() {
        return boutique_recommend;
    }

    public void setBoutique_recommend(int boutique_recommend) {
        this.boutique_recommend = boutique_recommend;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public int getIs_erotica() {
        return is_erotica;
    }

    public void setIs_erotica(int is_erotica) {
        this.is_erotica = is_erotica;
    }


    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }


    @Override
    public int getItemType() {
        return 700;
    }
}
