/*
 * Provides a 1x1 alpha-only bitmap, created lazily on first access and reused as a single
 * instance.
 */
package com.brivaza.global.alledor.util

import android.graphics.Bitmap

object Bitmaps {

    val EMPTY: Bitmap by lazy {
        Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8)
    }

}
