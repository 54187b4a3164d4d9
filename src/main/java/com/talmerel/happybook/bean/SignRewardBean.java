/*
 * Carries the reward returned by a sign-in: time, balance, points, vouchers, streak data and a
 * card count. It implements Parcelable so it can be passed between Android components.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.talmerel.happybook.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 签到的奖励
 */
public class SignRewardBean implements Parcelable {
    /**
     * 签到时间
     */
    private String time;
    /**
     * 余额
     */
    private int balance;
    /**
     * 积分
     */
    private int integral;
    /**
     * 阅读券
     */
    private int voucher;
    /**
     * 已连续签到几天
     */
    private int continuity_num;
    /**
     * 是否是连续签到
     */
    private int is_continuity;
    private int sign_card;

    public SignRewardBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on only one side shifts every later value.
     */
    protected SignRewardBean(Parcel in) {
        time = in.readString();
        balance = in.readInt();
        integral = in.readInt();
        voucher = in.readInt();
        continuity_num = in.readInt();
        is_continuity = in.readInt();
        sign_card = in.readInt();
    }

    /**
     * Android uses this factory to rebuild instances and arrays from a Parcel. It delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<SignRewardBean> CREATOR = new Creator<SignRewardBean>() {
        @Override
        public SignRewardBean createFromParcel(Parcel in) {
            return new SignRewardBean(in);
        }

        @Override
        public SignRewardBean[] newArray(int size) {
            return new SignRewardBean[size];
        }
    };

    public int getBalance() {
        return balance;
    }

    public int getContinuity_num() {
        return continuity_num;
    }

    public int getIntegral() {
        return integral;
    }

    public int getIs_continuity() {
        return is_continuity;
    }

    public int getSign_card() {
        return sign_card;
    }

    public String getTime() {
        return time;
    }

    public int getVoucher() {
        return voucher;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setContinuity_num(int continuity_num) {
        this.continuity_num = continuity_num;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setIs_continuity(int is_continuity) {
        this.is_continuity = is_continuity;
    }

    public void setSign_card(int sign_card) {
        this.sign_card = sign_card;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setVoucher(int voucher) {
        this.voucher = voucher;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This order must stay in step with the Parcel constructor: time, balance, integral,
        // voucher, continuity_num, is_continuity, sign_card.
        parcel.writeString(time);
        parcel.writeInt(balance);
        parcel.writeInt(integral);
        parcel.writeInt(voucher);
        parcel.writeInt(continuity_num);
        parcel.writeInt(is_continuity);
        parcel.writeInt(sign_card);
    }
}
