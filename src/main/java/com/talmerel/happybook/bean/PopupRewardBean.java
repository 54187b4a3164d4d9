package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * One gift that can reward a book. Prices are in reading coins; VIP users pay discount_price.
 */
public class PopupRewardBean extends BaseObservable {

    private int id;
    private String gift_name;
    private String gift_url;
    private int price;
    private int discount_price;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getGift_name() {
        return gift_name;
    }

    public String getGift_url() {
        return gift_url;
    }

    public int getPrice() {
        return price;
    }

    public int getDiscount_price() {
        return discount_price;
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
