/*
 * Routes image, video-history, recent-prompt and profile-pack persistence to their DAOs, and
 * routes remote image calls to AlleDorDataSource. Each DAO method forwards to a single DAO call.
 * Most remote methods catch exceptions and return placeholder responses built from empty strings
 * and nulls, so callers inspect the payload instead of catching. getArt wraps the request in a
 * NetworkBoundResource exposed as LiveData, while getArtForCreateVideo calls again after each
 * failure until it succeeds.
 */
package com.brivaza.global.alledor.data.repository

import analytics.Analytics
import com.brivaza.global.alledor.common.NetworkBoundResource
import com.brivaza.global.alledor.data.local.dao.AiprofileDao
import com.brivaza.global.alledor.data.local.dao.ImageDao
import com.brivaza.global.alledor.data.local.dao.RecentDao
import com.brivaza.global.alledor.data.local.dao.VideoHistoryDao
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource
import com.brivaza.global.alledor.domain.entity.local.AiProfileLocal
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.RecentPrompt
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.domain.entity.remote.AlleDor
import com.brivaza.global.alledor.domain.entity.remote.ExportImagesResponse
import com.brivaza.global.alledor.domain.entity.remote.GenerateImageResponse
import com.brivaza.global.alledor.domain.entity.remote.TokenResponse
import com.brivaza.global.alledor.domain.entity.remote.UploadAiProfileImagesResponse
import com.brivaza.global.alledor.domain.repository.AlleDorRepository
import kotlinx.coroutines.CancellationException
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response

class AlleDorRepositoryImpl(
    private val dao: ImageDao,
    private val videoHistoryDao: VideoHistoryDao,
    private val recentDao: RecentDao,
    private val dataSource: AlleDorDataSource,
    private val aiProfileDao: AiprofileDao
) : AlleDorRepository {

    override suspend fun addImage(imageLocal: ImageLocal) {
        dao.insertImage(imageLocal)
    }

    suspend fun addProfilePack(profilePack: AiProfileLocal) = aiProfileDao.insertProfilePack(profilePack)

    override suspend fun addRecent(recentPrompt: RecentPrompt) {
        recentDao.insertRecent(recentPrompt)
    }

    override suspend fun addVideoHistory(videoHistory: VideoHistoryModel) {
        videoHistoryDao.insertVideo(videoHistory)
    }

    override suspend fun deleteAllRecent() {
        recentDao.deleteAllRecent()
    }

    override suspend fun deleteImage(id: Int) {
        dao.deleteImage(id)
    }

    override suspend fun deleteVideoHistory(id: Int) {
        videoHistoryDao.deleteVideo(id)
    }

    /**
     * A null body and a thrown exception both yield ExportImagesResponse("", null), so callers get
     * the same placeholder for either case.
     */
    suspend fun exportImages(url: String, contentType: String, body: MultipartBody) =
        try {
            val response = dataSource.exportImages(url, contentType, body)
            response.headers().toString()
            response.body().toString()
            response.body() ?: ExportImagesResponse("", null)
        } catch (throwable: Exception) {
            ExportImagesResponse("", null)
        }

    suspend fun generateImage(url: String, body: RequestBody, authorization: String) =
        try {
            // A missing body and a thrown call both produce GenerateImageResponse("", null).
            dataSource.generateImg2Img(url, body, authorization).body() ?: GenerateImageResponse(
                "",
                null
            )
        } catch (throwable: Exception) {
            GenerateImageResponse("", null)
        }

    override fun getAllImage() = dao.getAllImage()

    override fun getAllRecent() = recentDao.getAllRecent()

    /**
     * Returns LiveData driven by NetworkBoundResource. A successful call with no body maps to
     * AlleDor(emptyList()) rather than null.
     */
    suspend fun getArt(prompt: String) = object : NetworkBoundResource<AlleDor, AlleDor>() {
        // This is left empty, so an unsuccessful response triggers no extra handling in this
        // repository.
        override fun networkError(response: Response<AlleDor>) {
        }

        override suspend fun createCallAsync(): Response<AlleDor> {
            return dataSource.getArt(prompt)
        }

        override fun processResponse(response: Response<AlleDor>): AlleDor {
            return response.body() ?: AlleDor(emptyList())
        }
    }.build().asLiveData()

    // Retries the request until a successful response is received.
    suspend fun getArtForCreateVideo(prompt: String): AlleDor = try {
        // Each failed response or exception logs get_art_video_error and calls again with the same
        // prompt, without any delay, so this returns only after a success or when cancelled.
        val response = dataSource.getArt(prompt)
        if (response.isSuccessful) {
            Analytics.logEvent("get_art_video_success", null)
            // A successful response without a body still counts as a success and returns an empty
            // AlleDor.
            response.body() ?: AlleDor(emptyList())
        } else {
            Analytics.logEvent("get_art_video_error", null)
            response.errorBody()?.string()
            getArtForCreateVideo(prompt)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Analytics.logEvent("get_art_video_error", null)
        e.message
        getArtForCreateVideo(prompt)
    }

    fun getProfilePack() = aiProfileDao.getAllProfilePack()

    suspend fun getToken(body: RequestBody, url: String) =
        try {
            // TokenResponse("", "") covers both a missing body and a thrown call.
            dataSource.getToken(body, url).body() ?: TokenResponse("", "")
        } catch (e: Exception) {
            TokenResponse("", "")
        }

    override fun getVideoHistory() = videoHistoryDao.getAllVideo()

    /**
     * This is not a suspend function, so the DAO update runs on the calling thread.
     */
    fun updateProfilePack(profilePack: AiProfileLocal) {
        aiProfileDao.updateProfilePack(profilePack)
    }

    suspend fun uploadImages(url: String, contentType: String, body: MultipartBody) =
        try {
            val response = dataSource.uploadImages(url, contentType, body)
            response.headers().toString()
            response.body().toString()
            // As with exportImages, a missing body and an exception both yield
            // UploadAiProfileImagesResponse("", null).
            response.body() ?: UploadAiProfileImagesResponse("", null)
        } catch (throwable: Exception) {
            UploadAiProfileImagesResponse("", null)
        }
}
