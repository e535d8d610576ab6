/*
 * Value holder pairing an optional fragment with text, image, video and ad settings, all defaulted
 * so callers set only what applies.
 */
package com.brivaza.global.alledor.data.dto

import androidx.fragment.app.Fragment

data class FragmentData(
    val fragment: Fragment? = null,
    val title: String = "",
    val body: String = "",
    val img: Int = 0,
    val linkImg: String? = null,
    val typeGif: Boolean = false,
    val nameVideo: String? = null,
    val isAdsFS: Boolean = false,
    val idAds: String = ""
)
