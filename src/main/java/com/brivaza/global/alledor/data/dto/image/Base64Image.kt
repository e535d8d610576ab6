/*
 * Wraps the image_url value from JSON and is parcelable through generated Parcelize code.
 */
package com.brivaza.global.alledor.data.dto.image

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class Base64Image(
    @Json(name = "image_url")
    val image_url: String? = ""
): Parcelable
