/*
 * Models one episode, read from JSON through the Gson names and passed between Android components
 * as a Parcelable that @Parcelize generates.
 */
package com.talmerel.happybook.bean

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class EpisodeBean(
    @SerializedName("duration")
    var duration: Int? = 0, // 时长
    @SerializedName("episodes_id")
    var episodesId: Int = 0, // 剧集id
    @SerializedName("episodes_title")
    var episodesTitle: String? = "", // 剧集名称
    @SerializedName("is_buy")
    var isBuy: Int? = 0, // 是否已购买
    @SerializedName("is_vip")
    var isVip: Int? = 0, // 是否是vip
    @SerializedName("price")
    var price: Int? = 0, // 单集价格
    @SerializedName("sort_id")
    var sortId: Int? = 0, // 剧集序号
    var playUrl: String? = null,
    var coverImg: String? = null,
    var selected: Boolean = false,
    var isWatched:Boolean=false,// 是否已观看
) : Parcelable
