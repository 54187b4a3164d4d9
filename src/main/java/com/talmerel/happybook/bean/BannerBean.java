/*
 * Holds one banner's fields as plain strings with getters and setters, and implements ListItem so
 * a list can take it; its item type is fixed at 0.
 */
package com.talmerel.happybook.bean;

import com.talmerel.happybook.adapter.base.ListItem;

public class BannerBean implements ListItem {

    /**
     * Fields are package-private with no initial values, so each stays null until a setter assigns
     * it; the getters return whatever was set without checks.
     */
    String id;
    String banner_type;
    String name;
    String img;
    String book_id;
    String url;
    String umengEventTag;

    public String getBanner_type() {
        return banner_type;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    public String getName() {
        return name;
    }

    public String getUmengEventTag() {
        return umengEventTag;
    }

    public String getUrl() {
        return url;
    }

    public void setBanner_type(String banner_type) {
        this.banner_type = banner_type;
    }

    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUmengEventTag(String umengEventTag) {
        this.umengEventTag = umengEventTag;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
