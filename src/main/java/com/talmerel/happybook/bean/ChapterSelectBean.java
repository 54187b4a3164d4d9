/*
 * Pairs a ChapterBean with an int index through plain getters and setters, with no further logic.
 */
package com.talmerel.happybook.bean;

public class ChapterSelectBean {

    ChapterBean bean;
    int index;

    public ChapterBean getBean() {
        return bean;
    }

    public int getIndex() {
        return index;
    }

    public void setBean(ChapterBean bean) {
        this.bean = bean;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
