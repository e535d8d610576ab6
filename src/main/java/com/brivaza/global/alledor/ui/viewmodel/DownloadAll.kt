package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import com.brivaza.global.alledor.common.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AiProfileModel.downloadAll(activity: Activity, urls: Array<String>) {
    setState(Resource.Status.LOADING)
    withContext(Dispatchers.IO) { downloadAllBatch(this@withContext, activity, urls) }
    // This runs only after every download returns, and it replaces any ERROR state set during
    // them.
    setState(Resource.Status.SUCCESS)
}
