package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import com.brivaza.global.alledor.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AiProfileModel.downloadAll(activity: Activity, urls: Array<String>) {
    setState(Resource.Status.LOADING)
    val saved = withContext(Dispatchers.IO) { downloadAllBatch(this@withContext, activity, urls) }
    // This runs only after every download returns; an empty path means an image was not saved.
    setState(if (saved.all { it != "" }) Resource.Status.SUCCESS else Resource.Status.ERROR)
}
