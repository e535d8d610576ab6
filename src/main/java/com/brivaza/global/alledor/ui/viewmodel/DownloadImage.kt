package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import com.brivaza.global.alledor.common.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun AiProfileModel.downloadImage(coroutineScope: CoroutineScope, activity: Activity, imageUrl: String) {
    setState(Resource.Status.LOADING)
    // Suspends until the fetch and save finish; an empty path means the image was not saved.
    val saved = coroutineScope.async(Dispatchers.IO) { downloadImageDeferred(this@async, activity, imageUrl) }.await()
    setState(if (saved != "") Resource.Status.SUCCESS else Resource.Status.ERROR)
}
