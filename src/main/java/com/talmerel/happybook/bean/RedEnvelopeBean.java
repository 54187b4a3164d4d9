package com.talmerel.happybook.bean;

/**
 * One red envelope: where it came from, its amount, what is left of it and when it expires.
 */
public class RedEnvelopeBean {

    private String source;
    private String amount;
    private String surplus_amount;
    private String deadline_at;

    public String getSource() {
        return source;
    }

    public String getAmount() {
        return amount;
    }

    public String getSurplus_amount() {
        return surplus_amount;
    }

    public String getDeadline_at() {
        return deadline_at;
    }
}
