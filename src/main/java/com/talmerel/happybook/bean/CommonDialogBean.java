/*
 * Holds the settings for a server-driven dialog, read from JSON by Gson: label and body text, a
 * type code, a book and chapter reference, a target with free-form target data, and optional pay
 * data. The SerializedName annotations map snake_case JSON keys onto camelCase fields; fields
 * without one need JSON keys spelled exactly like the field. The class holds data only and makes
 * no decisions.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CommonDialogBean {

    /**
     * The class has only the implicit no-argument constructor, which Gson runs, so this default
     * label stays whenever the JSON has no button key.
     */
    private String button = "查看";
    private String content;
    private int type;
    /**
     * The JSON key book_id fills this field; a missing key leaves it at 0.
     */
    @SerializedName("book_id")
    private int bookId;

    @SerializedName("book_url")
    private String book_url;
    /**
     * No annotation, so the JSON key must be exactly backImg; the same holds for target, payId and
     * describe.
     */
    private String backImg;
    private String target;
    @SerializedName("target_data")
    private Map<String, Object> targetData;

    @SerializedName("pay_data")
    private CommonPayDataBean payData;

    @SerializedName("chapter_id")
    private int chapterId;
    private String payId;
    private String describe;

    @SerializedName("book_name")
    private String bookName;

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getBackImg() {
        return backImg;
    }

    public CommonPayDataBean getPayData() {
        return payData;
    }

    public void setPayData(CommonPayDataBean payData) {
        this.payData = payData;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public Map<String, Object> getTargetData() {
        return targetData;
    }

    public void setTargetData(Map<String, Object> targetData) {
        this.targetData = targetData;
    }


    /**
     * Gson fills fields directly, so the mismatch between this method name and the book_url field
     * has no effect on parsing.
     */
    public String getBookUrl() {
        return book_url;
    }

    public void setBookUrl(String book_url) {
        this.book_url = book_url;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public int getBookId() {
        return bookId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getButton() {
        return button;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterId() {
        return chapterId;
    }

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
}
