/*
 * Holds one JSON payload that Gson maps through the SerializedName keys, and can be passed between
 * Android components as a Parcelable generated by the Parcelize plugin.
 */
package com.talmerel.happybook.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and Gson
 * leaves absent keys at these defaults (empty string, 0, empty list). A key sent as JSON null
 * still sets its property to null, so each type stays nullable. The last three properties read
 * relation_book_* keys under different names, so renaming them in Kotlin does not change parsing.
 */
@Parcelize
data class EpisodeInfoBean(
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("first_episodes_id")
    var firstEpisodesId: Int? = 0,
    @SerializedName("is_shelf")
    var isShelf: Int? = 0,
    @SerializedName("is_shelves")
    var isShelves: Int? = 0,
    @SerializedName("is_view")
    var isView: Int? = 0,
    @SerializedName("last_episodes_id")
    var lastEpisodesId: Int? = 0,
    @SerializedName("lastupdate")
    var lastupdate: Int? = 0,
    @SerializedName("lists")
    var lists: List<EpisodeBean>? = emptyList(),
    @SerializedName("new_episodes_id")
    var newEpisodesId: Int? = 0,
    @SerializedName("new_episodes_title")
    var newEpisodesTitle: String? = "",
    @SerializedName("next_episodes_id")
    var nextEpisodesId: Int? = 0,
    @SerializedName("preview_url")
    var previewUrl: String? = "",
    @SerializedName("sex_type")
    var sexType: Int? = 0,
    @SerializedName("sort_num")
    var sortNum: Int? = 0,
    @SerializedName("video_id")
    var videoId: String? = "",
    @SerializedName("video_img")
    var videoImg: String? = "",
    @SerializedName("video_name")
    var videoName: String? = "",
    @SerializedName("video_status")
    var videoStatus: Int? = 0,
    @SerializedName("view_episodes_id")
    var viewEpisodesId: Int? = 0,
    @SerializedName("view_episodes_title")
    var viewEpisodesTitle: String? = "",
    @SerializedName("relation_book_id")
    var bookId: Int? = 0,
    @SerializedName("relation_book_name")
    var bookName: String? = "",
    @SerializedName("relation_book_url")
    var bookImg: String? = ""
): Parcelable
