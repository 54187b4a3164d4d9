package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One payment method: its icon, its name and whether it is the chosen one.
 */
public class PayBean extends BaseObservable {

    private int iconRes;
    private String title;
    private boolean select;

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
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
