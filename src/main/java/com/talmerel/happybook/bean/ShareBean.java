package com.talmerel.happybook.bean;

/**
 * One share target: its icon resource and its name.
 */
public class ShareBean {

    private int icon;
    private String title;

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
