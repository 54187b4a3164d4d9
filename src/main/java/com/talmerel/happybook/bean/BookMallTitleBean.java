/*
 * Describes a title row in a list with a caller-chosen item type, title text, a data type key, a
 * segment flag and a long remain value; getItemType returns whatever itemType holds, so one class
 * can stand for several row types.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class BookMallTitleBean implements ListItem {

    /**
     * Candidate values for dataType; the constructor stores its key without checking it against
     * them.
     */
    public static int TYPE_NONE = 0;
    public static int TYPE_SWITCH = 1;
    public static int TYPE_COUNTDOWN = 2;


    public int itemType;
    private String title;
    public int dataType;
    /**
     * Starts true, so a new title shows its segment until setShowSegment(false) is called.
     */
    boolean isShowSegment = true;

    public long remain;

    public long getRemain() {
        return remain;
    }

    public void setRemain(long remain) {
        this.remain = remain;
    }

    public BookMallTitleBean(int itemType, String title, int key) {
        this.itemType = itemType;
        this.title = title;
        this.dataType = key;
    }

    public boolean isShowSegment() {
        return isShowSegment;
    }

    public void setShowSegment(boolean showSegment) {
        isShowSegment = showSegment;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
