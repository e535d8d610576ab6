/*
 * Declares one Retrofit multipart request that sends prompt content, project code, user type and
 * image files, with identifying headers, to the image generation endpoint.
 */
package com.brivaza.global.alledor.data.remote.service

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ChatFariImageService {
    /**
     * Type comes last with a default, so positional calls may omit it, and files must be non-null,
     * though an empty list adds no parts.
     */
    @Multipart
    @POST("now/v1/ai-fari/gen-image")
    suspend fun generateImage(
        @Header("Packagename") packageName: String,
        @Header("Verand") version: String,
        @Header("Token") integrityToken: String,
        @Header("Device") device: String,
        @Header("DeviceId") deviceId: String,
        @Part("content") prompt: RequestBody,
        @Part("codeProject") codeProject: RequestBody,
        @Part("userType") userType: RequestBody,
        @Part files: List<MultipartBody.Part>,
        @Header("Type") type: String = "android",
    ): Response<ChatFariImageResponse>
}
