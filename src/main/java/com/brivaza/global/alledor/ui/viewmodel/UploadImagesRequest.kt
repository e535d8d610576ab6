/*
 * Sends a multipart form to the upload endpoint through uploadImages, with a content-type header
 * whose boundary matches the built body.
 */
package com.brivaza.global.alledor.ui.viewmodel

import okhttp3.MultipartBody

internal suspend fun AiProfileModel.uploadImagesRequest(model: AiProfileModel, requestBody: MultipartBody.Builder) = model.uploadImages.invoke(
        url = "https://203.0.113.10:8006/api/v1.0/aiyearbook/upload",
        contentType = "multipart/form-data; boundary=${requestBody.build().boundary}",
        body = requestBody.build()
    )
