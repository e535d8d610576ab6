/*
 * Parcelable home payload that pairs a list of remote images with one style string.
 */
package com.brivaza.global.alledor.domain.entity.remote

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataHomeRemote(
    val image: List<ImageRemote>,
    val style: String,
) : Parcelable
