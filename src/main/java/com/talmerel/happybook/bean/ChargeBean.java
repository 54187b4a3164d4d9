/*
 * Describes one recharge option shown as a list item: coin amounts, bonus coins, prices, an SKU
 * and the Play Billing ProductDetails attached to it. getItemType exposes the public itemType
 * field for the ListItem adapter, and checked records whether the option is selected. Two methods
 * derive display values: getMoneyStr builds styled text from yuedubi and giving, and
 * getPriceNumber pulls the numeric part out of real_price.
 */
package com.talmerel.happybook.bean;

import android.text.Html;

import androidx.databinding.BaseObservable;

import com.android.billingclient.api.ProductDetails;
import com.talmerel.happybook.adapter.base.ListItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChargeBean extends BaseObservable implements ListItem {
    public int itemType;
    private String id;
    private int present;
    private String remark;
    private String sku;
    private String default_price;
    private int giving;//赠送余额币
    private int yuedubi;// 充值阅读币
    private String currency_code;
    private boolean firstCharge;
    private String real_price;
    private int is_hot; // 是否热门
    private ProductDetails mSkuDetails;
    /**
     * Starts at -1, so reads return -1 until setIs_discount_recharge assigns another value.
     */
    private int is_discount_recharge = -1;

    private boolean checked;

    @Override
    public int getItemType() {
        return itemType;
    }

    public boolean isChecked() {
        return checked;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public String getDefault_price() {
        return default_price;
    }

    public int getGiving() {
        return giving;
    }

    public String getId() {
        return id;
    }

    public int getIs_discount_recharge() {
        return is_discount_recharge;
    }

    public int getIs_hot() {
        return is_hot;
    }

    public CharSequence getMoneyStr() {
        if (giving == 0) {
            // With no bonus the whole amount is drawn in one colour; for example, yuedubi 500
            // renders as "500" in #333333, followed by the coin label.
            return Html.fromHtml("<font color=\"#333333\">" + yuedubi + "阅读币</font>");
        } else {
            // With a bonus only " +giving" is coloured: yuedubi 500 and giving 50 give "500 +50"
            // plus the label, with " +50" in #fd7454.
            return Html.fromHtml(yuedubi + "<font color=\"#fd7454\"> +" + giving + "</font>阅读币");
        }
    }

    public int getPresent() {
        return present;
    }

    public String getReal_price() {
        return real_price;
    }

    public String getPriceNumber() {
        try {
            // \d+\S+ takes digits followed by at least one non-space character, so "US$4.99"
            // yields "4.99" and "HK$38.00" yields "38.00"; "$5" finds no match because nothing
            // follows the single digit.
            Pattern pattern = Pattern.compile("\\d+\\S+");
            Matcher patternMatcher = pattern.matcher(real_price);
            // The loop returns on its first match, so only the first such run in the string is
            // used.
            while (patternMatcher.find()) {
                return patternMatcher.group();
            }
        } catch (Exception e) {
            // A null real_price makes matcher throw, which lands here and returns "NAN", the same
            // as the no-match case below.
            return "NAN";
        }

        return "NAN";
    }

    public String getRemark() {
        return remark;
    }

    public String getSku() {
        return sku;
    }

    public int getYuedubi() {
        return yuedubi;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setDefault_price(String default_price) {
        this.default_price = default_price;
    }

    public void setFirstCharge(boolean firstCharge) {
        this.firstCharge = firstCharge;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReal_price(String money) {
        this.real_price = money;
    }

    public void setIs_discount_recharge(int is_discount_recharge) {
        this.is_discount_recharge = is_discount_recharge;
    }

    public void setIs_hot(int is_hot) {
        this.is_hot = is_hot;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    /**
     * 商品的详情信息
     */
    public ProductDetails getSkuDetails() {
        // Null until setSkuDetails attaches a ProductDetails object.
        return mSkuDetails;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        mSkuDetails = skuDetails;
    }

    public void setYuedubi(int yuedubi) {
        this.yuedubi = yuedubi;
    }

}
