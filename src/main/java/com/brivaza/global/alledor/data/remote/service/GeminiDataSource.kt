/*
 * Forwards a script request to GeminiService unchanged and returns the raw Retrofit Response, so
 * callers must check the status and body themselves.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.gemini.ResponseGemini
import okhttp3.RequestBody
import retrofit2.Response

class GeminiDataSource(private val service: GeminiService) {
    suspend fun getScript(
        contentType: String,
        key: String,
        requestBody: RequestBody
    ): Response<ResponseGemini> {
        return service.postGeminiRequest(contentType, key, requestBody)
    }
}
