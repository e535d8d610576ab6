/*
 * Immutable Parcelable record of one image file, with its parcel code generated by @Parcelize.
 */
package com.brivaza.global.alledor.ui.main.aiprofile.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageModel(
    val id: Long, val name: String, val path: String, val isSelfie: Boolean
) : Parcelable
