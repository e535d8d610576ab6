/*
 * Sends one profile's export request as a multipart form carrying the device id and task id, and
 * returns the server's ExportImagesResponse.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.content.Context
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import com.google.ads.pro.application.AdsApplication
import okhttp3.MultipartBody

internal suspend fun AiProfileModel.exportImageResponse(
    context: Context,
    it: AiProfileLocal,
    aiProfileModel: AiProfileModel
): ExportImagesResponse {
    // A null device id is sent as an empty user_id field.
    val multipartBodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        .addFormDataPart("user_id", AdsApplication.instance.getDeviceId(context).orEmpty())
        .addFormDataPart("task_id", it.task_id)


    // Both build() calls share the boundary fixed when the builder was created, so the header and
    // the body agree.
    return aiProfileModel.exportImage.invoke(
        "https://203.0.113.10:8006/api/v1.0/aiyearbook/export",
        "multipart/form-data; boundary=" + multipartBodyBuilder.build().boundary,
        multipartBodyBuilder.build()
    )
}
