/*
 * Declares the Retrofit calls behind AlleDorDataSource. Four of them POST to a full address chosen
 * at run time through @Url, and getArt GETs a path relative to the base URL.
 */
package com.brivaza.global.alledor.data.remote.service

import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import com.brivaza.global.alledor.domain.entity.remote.GenerateImageResponse
import com.brivaza.global.alledor.domain.entity.remote.TokenResponse
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AlleDorService {

    @Headers("Accept: application/json")
    @POST("")
    suspend fun exportImages(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body requestBody: MultipartBody
    ): Response<ExportImagesResponse>

    /**
     * Because contentType overrides the MultipartBody's type, it must carry the same boundary as
     * the body, or the server cannot split the parts.
     */
    @Headers("Accept: application/json")
    @POST("")
    suspend fun uploadImages(
        @Url url: String,
        @Header("Content-Type") contentType: String,
        @Body requestBody: MultipartBody
    ): Response<UploadAiProfileImagesResponse>

    /**
     * Parameter order here is body, url, authorization, which is not the order AlleDorDataSource
     * takes them in.
     */
    @POST("")
    suspend fun generateImg2Img(
        @Body body: RequestBody,
        @Url url: String,
        @Header("Authorization") authorization: String
    ): Response<GenerateImageResponse>

    @POST
    suspend fun getToken(
        @Body body: RequestBody, @Url url: String
    ): Response<TokenResponse>


    /**
     * prompt becomes the name query value, URL-encoded by Retrofit.
     */
    @GET("art")
    suspend fun getArt(@Query("name") prompt: String): Response<AlleDor>


}
