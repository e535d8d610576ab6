/*
 * Declares the v2.0 text-to-image Retrofit call, which sends an Authorization header and a
 * caller-built request body and returns an ImageGen.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.image.ImageGen
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GenImageService {
    @POST("api/v2.0/generator/txt2img")
    suspend fun genImage(
        @Header("Authorization") token: String,
        @Body requestBody: RequestBody
    ): Response<ImageGen>
}
