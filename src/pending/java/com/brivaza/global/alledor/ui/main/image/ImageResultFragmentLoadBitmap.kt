/*
 * Fills the fragment's bitmap from its navigation args: image-to-image results arrive as Base64
 * text decoded in memory, and other sources are fetched from the URL.
 */
package com.brivaza.global.alledor.ui.main.image

import android.graphics.BitmapFactory
import android.util.Base64
import com.brivaza.global.alledor.util.CommonUtils

suspend fun loadBitmap(fragment: ImageResultFragment) {
    if (fragment.args.from != "" && fragment.args.from == "imageToImage") {
        val imageBytes = Base64.decode(fragment.args.url, Base64.DEFAULT)
        fragment.bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
    } else {
        fragment.bitmap = CommonUtils.loadBitmapFromUrl(fragment.args.url)
    }
}
