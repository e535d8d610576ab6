/*
 * Holds a base64-encoded image that Gson reads from the key base64_image. Parcelize generates its
 * Parcelable code.
 */
package com.brivaza.global.alledor.domain.entity.remote.aitool

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class Content(
    @SerializedName("base64_image")
    val base64Image: String
):Parcelable
