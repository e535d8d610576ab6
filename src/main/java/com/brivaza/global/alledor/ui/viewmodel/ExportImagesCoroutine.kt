/*
 * Walks the profiles one at a time, requesting each export and, when the server reports it done,
 * handing the result to exportImagesResult. Any exception ends the whole loop and posts ERROR
 * state, while profiles handled before it keep their updates.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.content.Context
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

internal suspend fun AiProfileModel.exportImagesCoroutine(
    scope: CoroutineScope,
    list: List<AiProfileLocal>,
    aiProfileModel: AiProfileModel,
    context: Context
) {
    try {

        list.forEach {

            val response: Deferred<ExportImagesResponse> =
                scope.async(Dispatchers.IO) { exportImageResponse(context, it, aiProfileModel) }
            // Awaiting right after async makes the requests run one after another rather than in
            // parallel.
            val result = response.await()
            if (result.content!!.status == "done") {
                withContext(Dispatchers.IO)
                {
                    exportImagesResult(this, aiProfileModel, it, result)
                }
            }

        }
    } catch (e: Exception) {
        aiProfileModel._state.postValue(Resource.Status.ERROR)
    }
}
