/*
 * Starts a background exportImage for a finished profile and publishes a copy of it marked done,
 * with the server's image URLs as remoteImages.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

internal suspend fun AiProfileModel.exportImagesResult(
    scope: CoroutineScope,
    aiProfileModel: AiProfileModel,
    it: AiProfileLocal,
    result: ExportImagesResponse
) {

    // This is not awaited here, but it is launched as a child of the caller's withContext scope,
    // so that block waits for it and rethrows its failure.
    val resultImageData: Deferred<Unit> =
        scope.async(Dispatchers.IO) { aiProfileModel.exportImage(it) }


    aiProfileModel._updateProfileRequest.postValue(
        AiProfileLocal(
            id = it.id,
            name = it.name,
            task_id = it.task_id,
            user_id = it.user_id,
            created_at = it.created_at,
            purchased_option = it.purchased_option,
            status = "done",
            images = it.images,
            remoteImages = result.content!!.image_urls.toList()
        )
    )
}
