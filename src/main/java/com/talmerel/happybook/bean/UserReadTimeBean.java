package com.talmerel.happybook.bean;

/**
 * The user's reading time today, in minutes.
 */
public class UserReadTimeBean {

    private int time;

    public int getTime() {
        return time;
    }
}
