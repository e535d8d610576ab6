/*
 * Pairs a msg string with a nested Base64Image; both are nullable but default to empty values.
 */
package com.brivaza.global.alledor.data.dto.image

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageGen(
    @Json(name = "msg")
    val msg: String? = "",
    @Json(name = "content")
    val content: Base64Image? = Base64Image()
): Parcelable
