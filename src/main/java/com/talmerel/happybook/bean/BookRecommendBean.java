/*
 * Holds one recommended-book item parsed by Gson. SerializedName maps the snake_case JSON keys
 * book_id, chapter_id and show_time onto camel-case fields, while description, img, title and
 * banner use their own names as keys. A key absent from the JSON leaves its field null, 0 or
 * false.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 首页 Banner推书
 */

public class BookRecommendBean {

    //是否首页banner
    boolean banner;
    /**
     * Without this annotation Gson would look for a key named bookId and leave the field null for
     * book_id input.
     */
    @SerializedName("book_id")
    String bookId;
    @SerializedName("chapter_id")
    String chapterId;
    String description;
    String img;
    /**
     * Read as an int, so a missing show_time key leaves 0.
     */
    @SerializedName("show_time")
    int showTime;
    String title;




    public String getBookId() {
        return bookId;
    }

    public String getDescription() {
        return description;
    }

    public String getImg() {
        return img;
    }

    public int getShowTime() {
        return showTime;
    }

    public String getTitle() {
        return title;
    }

    public String getChapterId() {
        return chapterId;
    }

    /**
     * Named isBanner rather than getBanner, the usual form for a boolean getter.
     */
    public boolean isBanner() {
        return banner;
    }

    public void setBanner(boolean banner) {
        this.banner = banner;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setDescription(String description) {
        this.description = description;
    }



    public void setImg(String img) {
        this.img = img;
    }

    public void setShowTime(int showTime) {
        this.showTime = showTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
