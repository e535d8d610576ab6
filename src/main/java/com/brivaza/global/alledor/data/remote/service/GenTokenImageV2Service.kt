package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.image.TokenGenImage
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * API Service requesting a token for image generation V2
 * */

interface GenTokenImageV2Service {
    /**
     * Same shape as the V3 token call, but on the v2.0 path.
     */
    @POST("api/v2.0/token")
    suspend fun genToken(@Body requestBody: RequestBody): Response<TokenGenImage>
}
