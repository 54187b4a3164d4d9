/*
 * A video series shown as one list row of type 799, filled from JSON by Gson through the mapped
 * names below.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;
import com.talmerel.happybook.adapter.base.ListItem;

/**
 * A video series shown in the book mall (item type 799).
 */
public class SeriesBean implements ListItem {

    /**
     * Accepts either "video_id" or "id" from the JSON, so both server shapes fill this field; a
     * missing value leaves it 0.
     */
    @SerializedName(value = "video_id", alternate = {"id"})
    private int id;
    @SerializedName("video_name")
    private String videoName;
    @SerializedName(value = "video_img", alternate = {"img"})
    private String img;
    private String description;

    public int getId() {
        return id;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getImg() {
        return img;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int getItemType() {
        return 799;
    }
}
