/*
 * Wraps a numeric code with a nullable list of TopicCategory groups.
 */
package com.brivaza.global.alledor.data.dto.onboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TopicOnboardResponse(
    val code: Int,
    val data: List<TopicCategory>?
) : Parcelable
