/*
 * Declares three multipart POST calls for image-to-image style transfer. Each call uploads one or
 * more image parts plus a style_name text part, with token and timestamps headers. The three calls
 * differ only in their endpoint path, and each returns the raw Response wrapping an
 * AIFashionResponse.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TransferImgToImgService {
    /**
     * If the caller leaves out timestamps, System.currentTimeMillis() is read at the moment of
     * each call, so every request carries its own current millisecond value.
     */
    @POST("ai-art/generate/img2img/gemini")
    @Multipart
    suspend fun transferImgToImg(
        @Header("token") token: String,
        @Header("timestamps") timestamps: Long = System.currentTimeMillis(),
        @Part("style_name") styleName: RequestBody,
        @Part initImages: List<MultipartBody.Part>,
    ): Response<AIFashionResponse>

    @POST("ai-art/generate/img2img/banana")
    @Multipart
    suspend fun transferImgToImgBanana(
        @Header("token") token: String,
        @Header("timestamps") timestamps: Long = System.currentTimeMillis(),
        @Part("style_name") styleName: RequestBody,
        @Part initImages: List<MultipartBody.Part>,
    ): Response<AIFashionResponse>

    @POST("ai-art/image-to-art")
    @Multipart
    suspend fun transferImgToImgGeneral(
        @Header("token") token: String,
        @Header("timestamps") timestamps: Long = System.currentTimeMillis(),
        @Part("style_name") styleName: RequestBody,
        @Part initImages: List<MultipartBody.Part>
    ): Response<AIFashionResponse>
}
