/*
 * Holds video and episode fields that Gson maps from snake_case JSON keys through @SerializedName,
 * and that Android can pass in a Parcel.
 */
package com.talmerel.happybook.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; a missing JSON
 * key keeps its empty-string or zero default, while an explicit JSON null can still null the
 * nullable fields.
 */
@Parcelize
data class VideoHistoryBean(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("episodes_id")
    var episodesId: Int = 0,
    @SerializedName("episodes_title")
    var episodesTitle: String? = "",
    @SerializedName("is_shelf")
    var isShelf: Int? = 0,
    @SerializedName("is_shelves")
    var isShelves: Int? = 0,
    @SerializedName("new_episodes_id")
    var newEpisodesId: Int? = 0,
    @SerializedName("new_episodes_title")
    var newEpisodesTitle: String? = "",
    @SerializedName("preview_url")
    var previewUrl: String? = "",
    @SerializedName("sort_num")
    var sortNum: Int? = 0,
    @SerializedName("video_id")
    var videoId: Int = 0,
    @SerializedName("video_img")
    var videoImg: String? = "",
    @SerializedName("video_name")
    var videoName: String? = "",
    @SerializedName("video_status")
    var videoStatus: Int? = 0,
    @SerializedName("view_time")
    var viewTime: String? = ""
):Parcelable
