/*
 * Holds one selectable error-report option: an id, a title and a selection flag toggled through
 * setSelect.
 */
package com.talmerel.happybook.bean;

public class ErrorReportBean {

    /**
     * Neither constructor sets this, so each new option starts unselected (false).
     */
    boolean isSelect;
    int    id;
    String title;

    public ErrorReportBean() {
    }

    public ErrorReportBean(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }
    public void setSelect(boolean select) {
        isSelect = select;

    }

    public void setTitle(String title) {
        this.title = title;
    }
}
