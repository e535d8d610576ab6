/*
 * Fetches the bitmap for a single image URL on the IO dispatcher and saves it through
 * saveImageToStorage, whose result is returned unchanged.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun AiProfileModel.downloadImageDeferred(
    coroutineScope: CoroutineScope, activity: Activity, imageUrl: String
): Any? {
    val mBitmap = coroutineScope.async(Dispatchers.IO) {
        val bitmap = CommonUtils.loadBitmapFromUrl(imageUrl)
        // A failed load sets ERROR before the save step runs.
        if (bitmap == null) {
            setState(Resource.Status.ERROR)
        }
        bitmap
    }.await()
    // The bitmap may be null at this point.
    return saveImageToStorage(activity, mBitmap)
}
