/*
 * Resolves a bitmap for the fragment and returns the path its saveImageToStorage yields, trying
 * sources in order so a cached bitmap skips decoding and downloading.
 */
package com.brivaza.global.alledor.ui.main.image

import android.graphics.BitmapFactory
import android.util.Base64
import com.brivaza.global.alledor.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// Saves the cached bitmap, a base64-encoded image, or the image downloaded from the URL.
internal suspend fun CoroutineScope.resolveSavePath(
    fragment: ImageResultFragment,
): String {
    fragment.bitmap.let {
        if (it != null) {
            return fragment.saveImageToStorage(it)
        }
    }
    if (fragment.args.from != "") {
        // create bitmap from string base64
        if (fragment.args.from == "imageToImage") {
            // Flag 0 is Base64.DEFAULT; here the url argument carries the encoded image.
            val imageBytes = Base64.decode(fragment.args.url, 0)
            // Caching the decoded bitmap lets a later call take the first branch.
            fragment.bitmap =
                BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
            return fragment.saveImageToStorage(fragment.bitmap!!)
        }
    }
    val task = async {
        return@async CommonUtils.loadBitmapFromUrl(fragment.args.url)
    }
    return fragment.saveImageToStorage(task.await())
}
