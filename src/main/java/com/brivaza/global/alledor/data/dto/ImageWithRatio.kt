/*
 * Pairs an image id and path with an optional loaded bitmap.
 */
package com.brivaza.global.alledor.data.dto

import android.graphics.Bitmap

data class ImageWithRatio(
    val id: String,
    val path: String,
    val bm: Bitmap? = null
)
