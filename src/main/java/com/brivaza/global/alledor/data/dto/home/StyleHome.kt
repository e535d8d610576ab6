package com.brivaza.global.alledor.data.dto.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * An "inspired" home card: a remote url or a bundled drawable, its prompt and title, and the
 * banner (feature) it belongs to. An empty id or isAds marks a native-ad slot.
 */
@Parcelize
data class StyleHome(
    @SerializedName("id") val id: String = "",
    @SerializedName("url") val url: String? = "",
    val drawable: Int? = null,
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("banner") val banner: BannerHome? = null,
    val isAds: Boolean = false,
) : Parcelable
