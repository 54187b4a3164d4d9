package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The book and chapter a web link that installed or opened the app points to.
 */
public class WebAttributionBean {

    @SerializedName("book_id")
    private String bookId;
    @SerializedName("chapter_id")
    private String chapterId;

    public String getBookId() {
        return bookId;
    }

    public String getChapterId() {
        return chapterId;
    }
}
