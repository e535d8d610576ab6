/*
 * Declares two Retrofit calls on video work. One uploads a file with an aspect ratio and prompt as
 * multipart parts, and the other GETs the status of a task whose id goes into the URL path. Both
 * send the token and a timestamps header and return raw Responses.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.aitool.CheckVideoResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.SubmitVideoResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AIVideoService {
    /**
     * Each part is already a RequestBody, so the caller chooses the media type of aspectRatio and
     * prompt.
     */
    @Multipart
    @POST("ai-art/generate/video")
    suspend fun fetchAIVideo(
        @Header("token") token: String,
        @Header("timestamps") timeStamp: Long = System.currentTimeMillis(),
        @Part file: MultipartBody.Part,
        @Part("aspectRatio") aspectRatio: RequestBody,
        @Part("prompt") prompt: RequestBody
    ): Response<SubmitVideoResponse>

    /**
     * taskId fills the {taskId} segment of the path, and Retrofit percent-encodes it, so an id
     * containing a slash stays one segment.
     */
    @GET("ai-art/video/check/{taskId}")
    suspend fun checkAIVideo(
        @Header("token") token: String,
        @Header("timestamps") timeStamp: Long = System.currentTimeMillis(),
        @Path("taskId") taskId: String
    ): Response<CheckVideoResponse>

}
