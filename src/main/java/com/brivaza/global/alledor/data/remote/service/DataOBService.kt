/*
 * Declares one Retrofit GET that loads a JSON file into TopicOnboardResponse.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import retrofit2.Response
import retrofit2.http.GET

interface DataOBService {
    @GET("app-data/video-data.json")
    suspend fun getListStyleResponse(): Response<TopicOnboardResponse>
}
