package com.talmerel.happybook.bean;

import java.util.List;

/**
 * A themed book list: title, description, up to three images and its tags.
 */
public class SubjectBean {

    private int id;
    private String title;
    private String description;
    private List<String> img_list;
    private List<String> tags;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getImg_list() {
        return img_list;
    }

    public List<String> getTags() {
        return tags;
    }
}
