/*
 * Declares one Retrofit POST to chat/completions with a caller-built body.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.ai.ResponseChatGpt
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ChatGptService {

    /**
     * authHeader is sent as the whole Authorization value, so the caller adds any scheme prefix
     * itself.
     */
    @POST("chat/completions")
    suspend fun postChatGptRequest(
        @Header("Authorization") authHeader: String,
        @Body requestBody: RequestBody
    ): Response<ResponseChatGpt>


}
