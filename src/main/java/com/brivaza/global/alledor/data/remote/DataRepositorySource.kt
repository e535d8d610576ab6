/*
 * Declares the repository contract that the rest of the app calls for generation, catalog, token,
 * translation and bitmap-saving work. Network-backed calls return a nullable Flow of unspecified
 * element type, so collectors must check what they receive at runtime. The Local variants instead
 * return a Resource parsed from a given file. writeAllListStyleLocal takes nullable JSON for a
 * style file. Most remote signatures mirror RemoteDataSource but are wrapped as flows.
 */
package com.brivaza.global.alledor.data.remote

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse

import kotlinx.coroutines.flow.Flow

import java.io.File

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface DataRepositorySource {
    /**
     * genImage has two overloads, one taking a plain prompt string and one taking a prebuilt
     * request body. Both take the same token.
     */
    suspend fun genImage(token: String, prompt: String): Flow<*>?

    suspend fun genImage(token: String, requestBody: RequestBody): Flow<*>?

    suspend fun getIntro(): Flow<*>?

    suspend fun getAllListOB(): Flow<*>?

    suspend fun getAllListStyleFashion(type: String, token: String, timestamps: Long): Flow<*>?
    suspend fun getAllListStyleVideo(type: String, token: String, timestamps: Long): Flow<*>?

    suspend fun getAllListStyle(
        type: String, token: String, timestamps: Long
    ): Flow<*>?

    suspend fun generateTextToImage(
        styleName: RequestBody,
        prompt: RequestBody,
        initImages: List<MultipartBody.Part>?,
        token: String
    ): Flow<*>?

    suspend fun transferImgToImg(
        styleName: RequestBody, initImages: List<MultipartBody.Part>, token: String,
    ): Flow<*>?

    suspend fun transferImgToImgGeneral(
        styleName: RequestBody, initImages: List<MultipartBody.Part>, token: String,
    ): Flow<*>?

    suspend fun transferImgToImgBanana(
        styleName: RequestBody, initImages: List<MultipartBody.Part>, token: String,
    ): Flow<*>?

    suspend fun uploadImageYearbook(requestBody: RequestBody): Flow<*>?

    suspend fun loadCategoryImage(): Flow<*>?

    suspend fun genToken(requestBody: RequestBody): Flow<*>?

    suspend fun genTokenV2(requestBody: RequestBody): Flow<*>?

    suspend fun saveBitmap(
        bitmap: Bitmap, watermark: Drawable, isAdded: Boolean, hasWatermark: Boolean
    ): Flow<*>?

    suspend fun translate(langFrom: String, langTo: String, query: String): Flow<*>?

    suspend fun getAllListStyleLocal(dataFile: File): Resource<StyleImageToImageResponse>?

    suspend fun getAllListStyleFashionLocal(dataFile: File): Resource<StyleImageFashionResponse>?

    suspend fun getAllListStyleVideoLocal(dataFile: File): Resource<StyleImageToVideoResponse>?

    suspend fun writeAllListStyleLocal(dataFile: File, json: String?)

    /**
     * Each Local reader pairs with a remote list call of the same name, taking a file instead of
     * type, token and timestamp. All of them return a nullable Resource.
     */
    suspend fun getAllListOBLocal(dataFile: File): Resource<TopicOnboardResponse>?
}
