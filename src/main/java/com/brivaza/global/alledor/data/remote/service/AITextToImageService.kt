/*
 * Declares the Retrofit multipart request that sends a style name and prompt text, plus optional
 * images, for text-to-image generation, returning the raw Response.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.data.dto.image.ImageGen
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AITextToImageService {
    /**
     * initImages defaults to null, and Retrofit skips a null part list, so a text-only request
     * needs no image parts; timestamps defaults to the call time in epoch milliseconds.
     */
    @Multipart
    @POST("ai-art/generate/text-to-image")
    suspend fun generateTextToImage(
        @Header("token") token: String,
        @Header("timestamps") timestamps: Long = System.currentTimeMillis(),
        @Part("style_name") styleName: RequestBody,
        @Part("text") text: RequestBody,
        @Part initImages: List<MultipartBody.Part>? = null
    ): Response<ImageGen>

}
