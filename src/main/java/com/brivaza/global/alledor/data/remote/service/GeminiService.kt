/*
 * Declares one Retrofit POST to a content-generation endpoint. The Content-Type goes in a header,
 * the key as a URL query parameter, and the body is sent as built.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.gemini.ResponseGemini
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface GeminiService {
    @POST("v1beta/models/gemini-1.5-flash-latest:generateContent")
    suspend fun postGeminiRequest(
        @Header("Content-Type") contentType: String,
        @Query("key") key: String,
        @Body requestBody: RequestBody
    ): Response<ResponseGemini>
}
