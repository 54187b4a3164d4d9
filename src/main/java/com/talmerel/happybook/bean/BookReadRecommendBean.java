/*
 * Adds a selected flag to the book cover item and keeps its fixed item type 700.
 */
package com.talmerel.happybook.bean;

public class BookReadRecommendBean extends BookCoverTopBean {


    public boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
