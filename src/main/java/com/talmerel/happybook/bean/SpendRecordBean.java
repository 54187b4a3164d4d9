package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

/**
 * One purchase of a chapter with reading coins; price is shown as "-price阅读币".
 */
public class SpendRecordBean extends BaseObservable {

    private String book_name;
    private String chaptername;
    private String price;
    private String updated_at;

    public String getBook_name() {
        return book_name;
    }

    public String getChaptername() {
        return chaptername;
    }

    public String getPrice() {
        return price;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
