/*
 * Pair of flags decoded by a generated Moshi adapter and also Parcelable; when a JSON key is
 * missing, its field keeps the default false.
 */
package com.brivaza.global.alledor.data.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class CMPModel(
    @Json(name = "status") val status: Boolean = false,
    @Json(name = "status_dialog") val status_dialog: Boolean = false,
): Parcelable
