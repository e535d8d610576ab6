/*
 * Asks the export endpoint for a pack's results by user and task id. If the server reports the
 * task done, it runs updatePackCoroutine and then posts a copy of the profile with the returned
 * image URLs and status done. Any other status, or any exception, posts ERROR to _state.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.content.Context

import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.google.ads.pro.application.AdsApplication

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

import okhttp3.MultipartBody

internal suspend fun AiProfileModel.updatePack(
    context: Context,
    aiProfileLocal: AiProfileLocal,
    model: AiProfileModel
) {
    try {
        val response = withContext(Dispatchers.IO) {
            async {
                val bodyContentType = "multipart/form-data"
                // The builder's boundary is fixed when the builder is created, so both build()
                // calls below share the boundary named in the content-type header.
                val requestBody = MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("user_id", AdsApplication.instance.getDeviceId(context).orEmpty())
                    .addFormDataPart("task_id", aiProfileLocal.task_id)
                model.exportImage.invoke(
                    "https://203.0.113.10:8006/api/v1.0/aiyearbook/export",
                    "$bodyContentType; boundary=${requestBody.build().boundary}",
                    requestBody.build()
                )
            }.await()
        }
        // A null content throws here, and the catch below turns that into an ERROR post as well.
        if (response.content!!.status != "done") {
            model._state.postValue(Resource.Status.ERROR)
            return
        }

        // withContext suspends until updatePackCoroutine finishes, so the updated profile is
        // posted only after that work is done.
        withContext(Dispatchers.IO) {
            updatePackCoroutine(aiProfileLocal, model)
        }
        model._updateProfileRequest.postValue(
            AiProfileLocal(
                id = aiProfileLocal.id,
                user_id = aiProfileLocal.user_id,
                name = aiProfileLocal.name,
                task_id = aiProfileLocal.task_id,
                purchased_option = aiProfileLocal.purchased_option,
                images = aiProfileLocal.images,
                remoteImages = response.content.image_urls.toList(),
                created_at = aiProfileLocal.created_at,
                status = "done"
            )
        )
    } catch (e: Exception) {
        model._state.postValue(Resource.Status.ERROR)
    }
}
