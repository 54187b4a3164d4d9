/*
 * Holds one activity row for the welfare list, filled from JSON through the @SerializedName keys,
 * so that server keys such as name, img and btn_name land in title, imgUrl and btnName. As a
 * ListItem it reports its row type through getItemType, which falls back to 16 while itemType is
 * 0; this also means 0 can never be set as a real type. imgSrc and itemType carry no annotation.
 * The two-argument constructor fills imgSrc and title for rows built in code.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;
import com.talmerel.happybook.adapter.base.ListItem;

import java.util.Map;

public class WelfareActivityBean implements ListItem {

    /**
     * The JSON key "name" is read into title, so getTitle returns the server's name value.
     */
    @SerializedName("name")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("action")
    private int action;

    public int getIsReadPageTip() {
        return isReadPageTip;
    }

    public void setIsReadPageTip(int isReadPageTip) {
        this.isReadPageTip = isReadPageTip;
    }

    public String getReadPageUrl() {
        return readPageUrl;
    }

    public void setReadPageUrl(String readPageUrl) {
        this.readPageUrl = readPageUrl;
    }

    public String getRead_page_img() {
        return read_page_img;
    }

    public void setRead_page_img(String read_page_img) {
        this.read_page_img = read_page_img;
    }

    @SerializedName("read_page_url")
    private String readPageUrl;
    @SerializedName("is_read_page_tip")
    private int isReadPageTip;
    @SerializedName("read_page_img")
    private String read_page_img;

    public Map<String, String> getParams_data() {
        return params_data;
    }

    public void setParams_data(Map<String, String> params_data) {
        this.params_data = params_data;
    }

    /**
     * Extra string parameters attached to the row's action; the field stays null when the JSON
     * omits params_data.
     */
    @SerializedName("params_data")
    private Map<String, String> params_data;
    @SerializedName("btn_name")
    private String btnName;
    @SerializedName("img")
    private String imgUrl;
    @SerializedName("web_url")
    private String webUrl;
    private int imgSrc;
    private int itemType;

    // Defaults to the activity row type when none was set
    @Override
    public int getItemType() {
        return itemType == 0 ? 16 : itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public WelfareActivityBean() {
    }

    /**
     * Builds a row in code from an image value and a title. All other fields stay null or 0, so
     * getItemType reports 16.
     */
    public WelfareActivityBean(int imgSrc, String title) {
        this.imgSrc = imgSrc;
        this.title = title;
    }

    public int getImgSrc() {
        return imgSrc;
    }

    public void setImgSrc(int imgSrc) {
        this.imgSrc = imgSrc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public String getBtnName() {
        return btnName;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
