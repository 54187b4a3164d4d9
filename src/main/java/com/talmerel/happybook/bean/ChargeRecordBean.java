/*
 * Holds one entry of a charge or spending history as parsed data. It covers book and chapter
 * names, price, coin and balance amounts, a red-envelope value and message, and video episode and
 * subscription fields. Fields without @SerializedName are matched by their own names, while the
 * four annotated ones take snake_case keys such as episodes_title and is_subscribe. Several fields
 * are package-private, so code in the same package can read them without the getters.
 */
package com.talmerel.happybook.bean;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

public class ChargeRecordBean extends BaseObservable {
    /**
     * status and red_envelope are plain ints, so they read 0 when never set.
     */
    int status;
    private int price;
    String book_name;
    String chaptername;
    int red_envelope;
    String red_envelope_msg;
    String coin;
    /**
     * coin, balance and giving are kept as strings while price and status are ints, so arithmetic
     * on them needs parsing first.
     */
    String balance;
    private String giving;
    private String id;
    private String created_at;
    private String updated_at;

    public String getBalance() {
        return balance;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getChaptername() {
        return chaptername;
    }

    public String getCoin() {
        return coin;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getGiving() {
        return giving;
    }

    public String getId() {
        return id;
    }

    public int getPrice() {
        return price;
    }

    public int getRed_envelope() {
        return red_envelope;
    }

    public String getRed_envelope_msg() {
        return red_envelope_msg;
    }

    public int getStatus() {
        return status;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBook_name(String book_name) {
        this.book_name = book_name;
    }

    public void setChaptername(String chaptername) {
        this.chaptername = chaptername;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGiving(String giving) {
        this.giving = giving;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRed_envelope(int red_envelope) {
        this.red_envelope = red_envelope;
    }

    public void setRed_envelope_msg(String red_envelope_msg) {
        this.red_envelope_msg = red_envelope_msg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
    /**
     * The annotations map the keys episodes_title and video_name onto camelCase fields; without
     * them Gson would look for keys named episodeTitle and videoName.
     */
    @SerializedName("episodes_title")
    private String episodeTitle;
    @SerializedName("video_name")
    private String videoName;
    /**
     * is_subscribe and subscribe_price arrive as ints and stay 0 when the key is absent.
     */
    @SerializedName("is_subscribe")
    int isSubscribe;
    @SerializedName("subscribe_price")
    int subscribePrice;
    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {

        return title;
    }

    /**
     * Declared after its accessors, which Java allows; it has no serialized name, so it is read
     * from a key named title.
     */
    String title;

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public String getEpisodeTitle() {

        return episodeTitle;
    }

    public void setIsSubscribe(int isSubscribe) {

        this.isSubscribe = isSubscribe;
    }

    public int getIsSubscribe() {

        return isSubscribe;
    }

    public void setSubscribePrice(int subscribePrice) {

        this.subscribePrice = subscribePrice;
    }

    public int getSubscribePrice() {

        return subscribePrice;
    }

    public void setVideoName(String videoName) {

        this.videoName = videoName;
    }

    public String getVideoName() {

        return videoName;
    }
}
