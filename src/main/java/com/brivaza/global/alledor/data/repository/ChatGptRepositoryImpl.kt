/*
 * Wraps one remote call to the data source in an anonymous NetworkBoundResource and returns its
 * outcome as LiveData of Resource. The request uses the auth value and request body passed to
 * getScript.
 */
package com.brivaza.global.alledor.data.repository

import androidx.lifecycle.LiveData
import com.brivaza.global.alledor.domain.repository.ChatGptRepository
import com.brivaza.global.alledor.common.NetworkBoundResource
import com.brivaza.global.alledor.common.Resource
import com.brivaza.global.alledor.data.remote.service.ChatGptDataSource
import com.brivaza.global.alledor.domain.entity.remote.ai.ResponseChatGpt
import okhttp3.RequestBody
import retrofit2.Response

class ChatGptRepositoryImpl  (
    private val dataSource: ChatGptDataSource
) : ChatGptRepository {
    suspend fun getScript(auth: String, requestBody: RequestBody): LiveData<Resource<ResponseChatGpt>> {
        return object : NetworkBoundResource<ResponseChatGpt, ResponseChatGpt>(){

            override suspend fun createCallAsync(): Response<ResponseChatGpt> {
                // Passes the captured auth value and request body unchanged to dataSource.getArt.
                return dataSource.getArt(auth, requestBody)
            }

            override fun networkError(response: Response<ResponseChatGpt>) {
            }

            override fun processResponse(response: Response<ResponseChatGpt>): ResponseChatGpt {
                // If body() is null, a default-constructed ResponseChatGpt is returned, so this
                // step never yields null.
                return response.body() ?: ResponseChatGpt()
            }

        }.build().asLiveData()
    }
}
