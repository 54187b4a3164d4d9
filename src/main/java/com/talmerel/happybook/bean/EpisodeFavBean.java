/*
 * A followed video series, as sent by the server, together with a check flag kept on the client.
 * Gson maps the server's snake_case keys onto the camelCase fields, and selected is changed
 * through its setter.
 */
package com.talmerel.happybook.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A followed video series with the episode watched last. selected is the client's edit-mode
 * check state.
 */
public class EpisodeFavBean {

    private String id;
    /**
     * Gson's SerializedName ties each snake_case JSON key to the camelCase field below it; int
     * fields keep 0 when their key is absent.
     */
    @SerializedName("video_id")
    private int videoId;
    @SerializedName("video_name")
    private String videoName;
    @SerializedName("video_img")
    private String img;
    @SerializedName("episodes_id")
    private int episodesId;
    @SerializedName("episodes_title")
    private String episodesTitle;
    @SerializedName("episodes_num")
    private int episodesNum;

    /**
     * Has no SerializedName and starts false; only setSelected changes it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public String getImg() {
        return img;
    }

    public int getEpisodesId() {
        return episodesId;
    }

    public String getEpisodesTitle() {
        return episodesTitle;
    }

    public int getEpisodesNum() {
        return episodesNum;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
