package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.image.TokenGenImage
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API Service requesting a token for image generation V3
 * */

interface GenTokenImageService {
    /**
     * The token body is built by the caller, which sets its content type.
     */
    @POST("api/v3/token")
    suspend fun genToken(@Body requestBody: RequestBody): Response<TokenGenImage>
}
