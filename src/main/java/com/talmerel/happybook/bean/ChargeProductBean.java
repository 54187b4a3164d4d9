/*
 * Holds one purchasable recharge product as parsed from JSON by Gson, plus display state. Fields
 * with @SerializedName take their values from the snake_case keys named there (good_coin,
 * good_price, time and so on); the rest map by their own field names. Selection is kept both in
 * the checked flag and in the public ObservableBoolean isSelected, which data binding can observe.
 * getMoneyStr and getPriceNumber build display strings from yuedubi, giving and real_price, not
 * from the good_* values.
 */
package com.talmerel.happybook.bean;

import android.text.Html;

import androidx.databinding.ObservableBoolean;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.SerializedName;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChargeProductBean {
    /**
     * Defaults to -1, so the value stays -1 unless a setter or parsed input assigns another.
     */
    private int is_discount_recharge = -1;
    private boolean checked;
    private String currency_code;
    @SerializedName("describe")
    private String describe;
    private boolean firstCharge;
    private int giving;//赠送余额币
    @SerializedName("good_coin")
    private int goodCoin;
    @SerializedName("good_giving")
    private int goodGiving;
    @SerializedName("good_id")
    private String goodId;
    /**
     * Kept as a double, unlike the string real_price that getPriceNumber reads.
     */
    @SerializedName("good_price")
    private double goodPrice;
    @SerializedName("grade_type")
    private int gradeType;
    /**
     * The JSON key "time" fills limitTime, so the key name and the field name differ here.
     */
    @SerializedName("time")
    private long limitTime;
    @SerializedName("supply")
    private String supply;
    @SerializedName("sort")
    private int sort;
    private int yuedubi;
    private int present;
    private String real_price;
    private ProductDetails mSkuDetails;
    // 用来记录当前item是否被点击选中
    public ObservableBoolean isSelected = new ObservableBoolean();

    public String getCurrency_code() {
        return currency_code;
    }

    public String getDescribe() {
        return describe;
    }

    public int getGiving() {
        return giving;
    }

    public int getGoodCoin() {
        return goodCoin;
    }

    public int getGoodGiving() {
        return goodGiving;
    }

    public String getGoodId() {
        return goodId;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public int getGradeType() {
        return gradeType;
    }

    public int getIs_discount_recharge() {
        return is_discount_recharge;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public CharSequence getMoneyStr() {
        // yuedubi 300 with giving 0 renders "300" and the coin label in #333333; goodCoin and
        // goodGiving play no part in this text.
        if (giving == 0) {
            return Html.fromHtml("<font color=\"#333333\">" + yuedubi + "阅读币</font>");
        } else {
            // giving 30 with yuedubi 300 renders "300 +30" and the label, with only " +30" in
            // #fd7454.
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
            // Needs digits plus at least one further non-space character: "$9.99" gives "9.99",
            // while "$9" finds no match.
            Pattern pattern = Pattern.compile("\\d+\\S+");
            Matcher patternMatcher = pattern.matcher(real_price);
            // Returns at the first match, so any later numeric runs in the string are ignored.
            while (patternMatcher.find()) {
                return patternMatcher.group();
            }
        } catch (Exception e) {
            // Reached when real_price is null, because matcher throws on a null input; the result
            // is the same as the no-match return below.
            return "NAN";
        }

        return "NAN";
    }

    public int getSort() {
        return sort;
    }

    public String getSupply() {
        return supply;
    }

    public int getYuedubi() {
        return yuedubi;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isFirstCharge() {
        return firstCharge;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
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

    public void setGoodCoin(int goodCoin) {
        this.goodCoin = goodCoin;
    }

    public void setGoodGiving(int goodGiving) {
        this.goodGiving = goodGiving;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public void setGradeType(int gradeType) {
        this.gradeType = gradeType;
    }

    public void setIs_discount_recharge(int is_discount_recharge) {
        this.is_discount_recharge = is_discount_recharge;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public void setReal_price(String money) {
        this.real_price = money;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSupply(String supply) {
        this.supply = supply;
    }

    public void setPresent(int present) {
        this.present = present;
    }

    /**
     * 商品的详情信息
     */
    public ProductDetails getSkuDetails() {
        // Null until setSkuDetails attaches a ProductDetails object; no JSON key fills it.
        return mSkuDetails;
    }

    public void setSkuDetails(ProductDetails skuDetails) {
        mSkuDetails = skuDetails;
    }

    public void setYuedubi(int yuedubi) {
        this.yuedubi = yuedubi;
    }

}
