package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One entry of the ranking menu: its title, the ranking type sent to the server, and whether it
 * is the selected entry.
 */
public class RankMenuBean extends BaseObservable {

    private String title;
    private String type;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
        // data-binding id of the "select" property
        notifyPropertyChanged(16);
    }
}
