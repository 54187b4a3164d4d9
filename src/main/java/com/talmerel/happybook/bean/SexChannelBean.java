/*
 * Groups a titled list of book entries into one channel section.
 */
package com.talmerel.happybook.bean;

import java.util.List;

public class SexChannelBean {
    List<BookCoverTopBean> data;
    String title;
    public List<BookCoverTopBean> getData() {
        return data;
    }
    public String getTitle() {
        return title;
    }
    public void setData(List<BookCoverTopBean> data) {
        this.data = data;
    }
    public void setTitle(String title) {
        this.title = title;
    }
}
