/*
 * Holds a section heading for the welfare list, made of an image value and a title, and reports
 * row type 10 unless setItemType stores a non-zero type.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class WelfareBeanTitle implements ListItem {
    private int imgSrc;
    private String title;
    private int itemType;

    // Defaults to the title row type when none was set
    @Override
    public int getItemType() {
        return itemType == 0 ? 10 : itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public WelfareBeanTitle() {
    }

    /**
     * Leaves itemType at 0, so headings built here report the default type 10.
     */
    public WelfareBeanTitle(int imgSrc, String title) {
        this.imgSrc = imgSrc;
        this.title = title;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
