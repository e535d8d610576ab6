/*
 * Declares one Retrofit multipart upload that sends an image file with a ratio value to the expand
 * endpoint.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AIToolService {
    /**
     * The ratio is a RequestBody, so callers must turn their value into text first; the raw
     * Response leaves success and body checks to them.
     */
    @Multipart
    @POST("ai-art/expand")
    suspend fun fetchAIExpand(
        @Header("token") token: String,
        @Header("timestamps") timeStamp: Long = System.currentTimeMillis(),
        @Part file: MultipartBody.Part,
        @Part("ratio") ratio: RequestBody
    ): Response<AIExpandResponse>

}
