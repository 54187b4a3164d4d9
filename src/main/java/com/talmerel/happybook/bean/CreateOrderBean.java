package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Server order created before a purchase; its id goes with the purchase flow.
 */
public class CreateOrderBean {

    @SerializedName("order_id")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
