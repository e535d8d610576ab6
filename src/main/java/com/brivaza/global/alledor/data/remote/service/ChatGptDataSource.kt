/*
 * Wraps ChatGptService in one suspend call.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.ai.ResponseChatGpt
import okhttp3.RequestBody
import retrofit2.Response

class ChatGptDataSource(private val service: ChatGptService) {

    /**
     * getArt forwards auth and the body unchanged to postChatGptRequest and returns its raw
     * Response.
     */
    suspend fun getArt(auth: String, requestBody: RequestBody): Response<ResponseChatGpt> {
        return service.postChatGptRequest(auth, requestBody)
    }


}
