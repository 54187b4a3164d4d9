/*
 * Holds a price and a bonus amount, each twice: as an int and as a float Us variant. The class
 * does no conversion between the pairs; each value is stored as it was set.
 */
package com.talmerel.happybook.bean;

public class CommonPayDataBean {

    private int price;
    /**
     * Set on its own, separately from price; setting one never changes the other.
     */
    private float priceUs;
    private int giving;
    private float givingUs;

    public int getGiving() {
        return giving;
    }

    public void setGiving(int giving) {
        this.giving = giving;
    }

    public float getGivingUs() {
        return givingUs;
    }

    public void setGivingUs(float givingUs) {
        this.givingUs = givingUs;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public float getPriceUs() {
        return priceUs;
    }

    public void setPriceUs(float priceUs) {
        this.priceUs = priceUs;
    }
}
