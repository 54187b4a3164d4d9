/*
 * Describes one option for buying several chapters at a discount and builds display text for it.
 * Its selection flag notifies data-binding listeners when it changes.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.math.BigDecimal;

public class MultiChapterBuyBean extends BaseObservable {
    private int chapte_discount_id;
    boolean is_new;
    private int chapte_num;
    private String discount;

    boolean isSelect;

    /**
     * Parses discount as a decimal, multiplies it by 10 and drops trailing zeros before adding 折.
     * For example, "0.85" gives 8.50 and shows as 8.5折, and "0.9" gives 9.0 and shows as 9折. A
     * null discount throws NullPointerException, and non-numeric text throws
     * NumberFormatException.
     */
    public String discountStr() {
        BigDecimal bigDecimal = new BigDecimal(discount);
        return bigDecimal.multiply(new BigDecimal(10))
                .stripTrailingZeros().toPlainString() + "折";
    }

    public int getChapte_discount_id() {
        return chapte_discount_id;
    }

    public int getChapte_num() {
        return chapte_num;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * With is_new set, returns a fixed label; otherwise it builds a count label from chapte_num,
     * so 10 gives 后10章.
     */
    public String getTitle() {
        if (is_new) {
            return "购买至最新章节";
        } else {
            return "后" + chapte_num + "章";
        }
    }

    public boolean isIs_new() {
        return is_new;
    }

    @Bindable
    public boolean isSelect() {
        return isSelect;
    }

    public void setChapte_discount_id(int chapte_discount_id) {
        this.chapte_discount_id = chapte_discount_id;
    }

    public void setChapte_num(int chapte_num) {
        this.chapte_num = chapte_num;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setIs_new(boolean is_new) {
        this.is_new = is_new;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        // data-binding id of the "select" property
        notifyPropertyChanged(16);
    }
}
