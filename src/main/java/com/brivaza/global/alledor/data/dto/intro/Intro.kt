package com.brivaza.global.alledor.data.dto.intro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One introduction slide: its picture, title and description.
 */
@Parcelize
data class Intro(
    val url: String,
    val title: String,
    val description: String
) : Parcelable
