package com.brivaza.global.alledor.data.dto.home

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A home banner: a remote url or a bundled drawable, its title and the feature key it opens
 * ("IMAGETOART", "TEXTTOART", "AIYEARBOOK", "AISTORY"). An empty id marks a native-ad slot.
 */
@Parcelize
data class BannerHome(
    @SerializedName("id") val id: String = "",
    @SerializedName("url") val url: String? = "",
    val drawable: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("key") val key: String? = null,
) : Parcelable
