/*
 * Sends a Gemini script request through the data source inside an anonymous NetworkBoundResource
 * and returns the outcome as LiveData of Resource. The failure callback and the success callback
 * each record an analytics event.
 */
package com.brivaza.global.alledor.data.repository

import androidx.lifecycle.LiveData
import com.brivaza.global.alledor.domain.repository.GeminiRepository
import com.brivaza.global.alledor.common.NetworkBoundResource
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.data.remote.service.GeminiDataSource
import com.brivaza.global.alledor.domain.entity.remote.gemini.ResponseGemini
import analytics.Analytics
import okhttp3.RequestBody
import retrofit2.Response

class  GeminiRepositoryImpl(
    private val dataSource: GeminiDataSource
) : GeminiRepository{

    suspend fun getScript(contentType: String, key: String, requestBody: RequestBody): LiveData<Resource<ResponseGemini>> {
        return object : NetworkBoundResource<ResponseGemini, ResponseGemini>(){
            override suspend fun createCallAsync(): Response<ResponseGemini> {
               // Passes the captured content type, key and request body unchanged to
               // dataSource.getScript.
               return dataSource.getScript(contentType, key, requestBody)
            }

            override fun networkError(response: Response<ResponseGemini>) {
                // Logs a failure event with no parameters and does not inspect the response.
                Analytics.logEvent("Request_Gemini_fail", null)
            }

            override fun processResponse(response: Response<ResponseGemini>): ResponseGemini {
                // The success event is logged before the body is checked, so it also fires when
                // body() is null and a default ResponseGemini is returned.
                Analytics.logEvent("Request_Gemini_success", null)
                return response.body() ?: ResponseGemini()
            }

        }.build().asLiveData()
    }
}
