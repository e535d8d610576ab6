/*
 * Declares one Retrofit multipart request that sends an image with prompt, negative prompt and two
 * tuning values to the fashion generation endpoint.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AiFashionService {
    /**
     * guidance_scale and num_inference_steps travel as RequestBody text parts, not numbers, so
     * callers format them before the call and the server parses them.
     */
    @Multipart
    @POST("ai-art/fashion/generate")
    suspend fun fetchAIFashion(
        @Header("token") token: String,
        @Header("timestamps") timestamps: Long = System.currentTimeMillis(),
        @Part image: MultipartBody.Part,
        @Part("prompt") prompt: RequestBody,
        @Part("negative_prompt") negativePrompt: RequestBody,
        @Part("guidance_scale") guidanceScale: RequestBody,
        @Part("num_inference_steps") numInferenceSteps: RequestBody
    ): Response<AIFashionResponse>
}
