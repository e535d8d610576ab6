package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import com.brivaza.global.alledor.domain.entity.remote.GenerateImageResponse
import com.brivaza.global.alledor.domain.entity.remote.TokenResponse
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

/**
 * Thin pass-through over AlleDorService. Each call returns the raw Retrofit Response, so callers
 * must check isSuccessful and a possibly null body themselves.
 */
class AlleDorDataSource(private val service: AlleDorService) {
    suspend fun exportImages(
        url: String, contentType: String, body: MultipartBody
    ): Response<ExportImagesResponse> {
        return service.exportImages(url, contentType, body)
    }

    suspend fun uploadImages(
        url: String, contentType: String, body: MultipartBody
    ): Response<UploadAiProfileImagesResponse> {
        return service.uploadImages(url, contentType, body)
    }

    suspend fun generateImg2Img(
        url: String, body: RequestBody, authorization: String
    ): Response<GenerateImageResponse> {
        // AlleDorService takes the body first. url and authorization are both Strings, so swapping
        // them here would still compile but send the token as the address.
        return service.generateImg2Img(body, url, authorization)
    }

    suspend fun getToken(body: RequestBody, url: String): Response<TokenResponse> {
        return service.getToken(body, url)
    }

    suspend fun getArt(prompt: String): Response<AlleDor> {
        return service.getArt(prompt)
    }
}
