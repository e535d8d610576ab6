/*
 * Retrofit service that fetches the style list as a suspend call.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import retrofit2.Response
import retrofit2.http.GET

interface ImgToImgStyleService {
    /**
     * The path is relative, so it resolves against the Retrofit base URL.
     */
    @GET("images/styles.json")
    suspend fun getListStyleResponse(): Response<StyleImageToImageResponse>
}
