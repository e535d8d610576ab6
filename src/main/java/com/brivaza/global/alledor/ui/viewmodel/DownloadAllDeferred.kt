/*
 * Loads one URL's bitmap on the IO dispatcher, sets the model to ERROR when nothing loads, then
 * passes the bitmap to saveImageToStorage and returns its result.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.util.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun AiProfileModel.downloadAllDeferred(
    coroutineScope: CoroutineScope, activity: Activity, it: String
): Any? {
    val mBitmap = coroutineScope.async(Dispatchers.IO) {
        val bitmap = CommonUtils.loadBitmapFromUrl(it)
        // The state changes here, but the download still goes on.
        if (bitmap == null) {
            setState(Resource.Status.ERROR)
        }
        bitmap
    }.await()
    // A null bitmap is passed on as it is.
    return saveImageToStorage(activity, mBitmap)
}
