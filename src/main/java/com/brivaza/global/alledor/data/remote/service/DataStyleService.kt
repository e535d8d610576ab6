/*
 * Declares three Retrofit GETs, each loading a static JSON file relative to the base URL into its
 * own style response type.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import retrofit2.Response
import retrofit2.http.GET

interface DataStyleService {

    /**
     * The three methods differ only in path and result type, and each returns the raw Response
     * with no parameters.
     */
    @GET("images/styles.json")
    suspend fun getListStyleResponse(): Response<StyleImageToImageResponse>

    @GET("ai-video/data.json")
    suspend fun getListStyleVideoResponse(): Response<StyleImageToVideoResponse>

    @GET("ai-fashion/data.json")
    suspend fun getListStyleFashionResponse(): Response<StyleImageFashionResponse>


}
