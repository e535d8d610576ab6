/*
 * Declares the v3 text-to-image call, which sends no body. The prompt and is_dev go as query
 * parameters and the token as Authorization.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.image.ImageGen
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GenImageV3Service {
    @POST("api/v3/txt2img-turbo")
    suspend fun genImage(
        @Header("Authorization") token: String,
        @Query("prompt") prompt: String = "",
        @Query("is_dev") is_dev: String = "true"
    ): Response<ImageGen>
}
