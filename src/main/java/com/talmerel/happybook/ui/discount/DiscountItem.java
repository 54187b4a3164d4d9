/*
 * Holds one discount plan for both display and purchase. It starts as server values with
 * placeholders, and DiscountActivity later fills in the Play price, currency, per-day cost,
 * description and ProductDetails. The two observable flags let data-bound rows redraw when
 * selection changes.
 */
package com.talmerel.happybook.ui.discount;

import androidx.databinding.ObservableBoolean;

import com.android.billingclient.api.ProductDetails;
import com.google.gson.annotations.SerializedName;

public class DiscountItem {
    /**
     * Public observable flags: setting them updates bound views directly, so selection changes
     * need no adapter notification.
     */
    public ObservableBoolean selected = new ObservableBoolean();
    public ObservableBoolean recommended = new ObservableBoolean();

    /**
     * Gson maps these JSON keys to fields, but DiscountActivity fills every field through setters.
     */
    @SerializedName(value = "good_id")
    private String goodId;
    @SerializedName(value = "good_giving")
    private String goodGiving;
    @SerializedName(value = "good_price")
    private double goodPrice;
    @SerializedName(value = "sort")
    private int sort;
    @SerializedName(value = "giving")
    private int giving;
    @SerializedName(value = "good_coin")
    private String goodCoin;

    /**
     * Length of the plan; the per-day price divides the price by this value.
     */
    private int discountTime;

    /**
     * Display price as text, first the server price in hundredths formatted as "19.99", then the
     * number taken from Play's formatted price.
     */
    private String price;

    /**
     * Remains null until a Play product matches goodId, and createOrder3 refuses to order an item
     * without it.
     */
    private ProductDetails productDetails;

    /**
     * Currency label shown before the price, "us$" at first and then Play's currency code.
     */
    private String title;

    public int getDiscountTime() {
        return discountTime;
    }

    public void setDiscountTime(int discount_time) {
        this.discountTime = discount_time;
    }

    public int getGiving() {
        return giving;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public String getGoodId() {
        return goodId;
    }

    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }

    public double getGoodPrice() {
        return goodPrice;
    }

    public void setGoodPrice(double goodPrice) {
        this.goodPrice = goodPrice;
    }

    public ProductDetails getProductDetails() {
        return productDetails;
    }

    public void setProductDetails(ProductDetails productDetails) {
        this.productDetails = productDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }


    public String getGoodGiving() {
        return goodGiving;
    }

    public void setGoodGiving(String goodGiving) {
        this.goodGiving = goodGiving;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getGoodCoin() {
        return goodCoin;
    }

    public void setGoodCoin(String goodCoin) {
        this.goodCoin = goodCoin;
    }
}
