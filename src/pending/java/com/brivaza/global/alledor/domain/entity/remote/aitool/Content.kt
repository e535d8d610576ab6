package com.brivaza.global.alledor.domain.entity.remote.aitool

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import serialization.SerializedKey

@Parcelize
data class Content(
    @SerializedKey("base64_image")
    val base64Image: String
):Parcelable
