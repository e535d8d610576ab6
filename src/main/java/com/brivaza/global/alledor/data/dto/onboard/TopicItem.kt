/*
 * Parcelable topic entry holding an id, a name and a url.
 */
package com.brivaza.global.alledor.data.dto.onboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicItem(
    val id: Int,
    val name: String,
    val url: String
) : Parcelable
