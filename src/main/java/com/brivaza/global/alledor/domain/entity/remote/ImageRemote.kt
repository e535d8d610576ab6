/*
 * Parcelable image record that carries a prompt, an image URL string and a style name.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageRemote(
    val prompt: String,
    val urlImage: String,
    val style: String
) : Parcelable
