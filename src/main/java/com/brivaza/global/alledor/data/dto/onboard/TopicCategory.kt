/*
 * Groups TopicItem entries under a category name; the list may be null.
 */
package com.brivaza.global.alledor.data.dto.onboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicCategory(
    val id: Int,
    val category: String,
    val data: List<TopicItem>?
) : Parcelable
