/*
 * POSTs a caller-built body to the yearbook upload path and returns the raw Response wrapping an
 * UploadAiProfileImagesResponse.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface UploadYearbookService {
    @POST("api/v1.0/aiyearbook/upload")
    suspend fun uploadImageYearbook(
        @Body requestBody: RequestBody
    ): Response<UploadAiProfileImagesResponse>
}
