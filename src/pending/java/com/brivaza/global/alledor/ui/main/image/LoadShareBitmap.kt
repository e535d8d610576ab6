/*
 * Loads a bitmap from the fragment's url argument for sharing; the result is nullable and callers
 * must handle null.
 */
package com.brivaza.global.alledor.ui.main.image

import android.graphics.Bitmap
import com.brivaza.global.alledor.util.CommonUtils

internal suspend fun loadShareBitmap(
    fragment: ImageResultFragment,
): Bitmap? {
    return CommonUtils.loadBitmapFromUrl(fragment.args.url)
}
