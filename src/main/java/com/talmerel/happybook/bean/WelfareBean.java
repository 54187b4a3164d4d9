/*
 * Holds one welfare task row for the list: identifiers, name and rule text, status, speed and
 * reach_num counters, and reward amounts in balance, voucher and integral. The fields carry no
 * @SerializedName, so any Gson mapping has to use the field names themselves, including reach_num
 * and welfare_id. getItemType returns 11 until setItemType stores a non-zero value.
 * WelfareBeanTitle uses the same fallback with 10 and WelfareActivityBean with 16, so each kind of
 * row reports a different type by default.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class WelfareBean implements ListItem {

    private int id;
    private String name;
    private int type;
    private int status;
    private String rule;
    private int speed;
    private int action;
    private int reach_num;
    private int welfare_id;
    private int balance;
    private int voucher;
    private int integral;
    /**
     * Zero means unset and is replaced by 11, so only a non-zero value overrides the default type.
     */
    private int itemType;

    // Defaults to the common row type when none was set
    @Override
    public int getItemType() {
        return itemType == 0 ? 11 : itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getReach_num() {
        return reach_num;
    }

    public void setReach_num(int reach_num) {
        this.reach_num = reach_num;
    }

    public int getWelfare_id() {
        return welfare_id;
    }

    public void setWelfare_id(int welfare_id) {
        this.welfare_id = welfare_id;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }
}
