/*
 * Implements DataRepositorySource as a thin pass-through to the remote and local data sources.
 * Most methods wrap a single delegate call in a cold flow that emits exactly one value, and
 * `flowOn(ioDispatcher)` moves that call onto the injected context while results are still
 * collected in the caller's context. The cached style and onboarding reads differ: they are plain
 * suspend functions that return `Resource.Success` directly. Nothing is transformed here;
 * arguments and results pass through unchanged.
 */
package com.brivaza.global.alledor.data.remote

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.onboard.TopicOnboardResponse
import com.brivaza.global.alledor.data.local.LocalData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import java.io.File
import kotlin.coroutines.CoroutineContext
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * `ioDispatcher` is only applied through `flowOn`, so it decides where each emitted call executes,
 * not where the collector receives the value.
 */
class DataRepository constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext,
) : DataRepositorySource {
    /**
     * Each method built this way is cold: the request runs only when the flow is collected, it
     * runs again on every new collection, and any exception it throws reaches the collector.
     */
    override suspend fun genToken(requestBody: RequestBody) = flow {
        emit(remoteRepository.genToken(requestBody))
    }.flowOn(ioDispatcher)

    override suspend fun genTokenV2(requestBody: RequestBody) = flow {
        emit(remoteRepository.genTokenV2(requestBody))
    }.flowOn(ioDispatcher)

    override suspend fun genImage(
        token: String,
        requestBody: RequestBody
    ) = flow {
        emit(remoteRepository.genImage(token, requestBody))
    }.flowOn(ioDispatcher)

    /**
     * Overload chosen by the static type of the second argument: the prompt is given as a plain
     * String here instead of a prepared RequestBody.
     */
    override suspend fun genImage(
        token: String,
        prompt: String
    ) = flow {
        emit(remoteRepository.genImage(token, prompt))
    }.flowOn(ioDispatcher)

    override suspend fun getIntro() = flow {
        emit(remoteRepository.getIntro())
    }.flowOn(ioDispatcher)

    override suspend fun transferImgToImg(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String,
    ) = flow {
        emit(remoteRepository.transferImgToImg(styleName, initImages, token))
    }.flowOn(ioDispatcher)

    override suspend fun getAllListStyle(
        type: String,
        token: String,
        timestamps: Long
    ) = flow {
        emit(remoteRepository.getAllListStyle(type, token, timestamps))
    }.flowOn(ioDispatcher)

    override suspend fun getAllListStyleFashion(
        type: String,
        token: String,
        timestamps: Long
    ) = flow {
        emit(remoteRepository.getAllListStyleFashion(type, token, timestamps))
    }.flowOn(ioDispatcher)

    override suspend fun transferImgToImgBanana(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ) = flow {
        emit(remoteRepository.transferImgToImgBanana(styleName, initImages, token))
    }.flowOn(ioDispatcher)

    override suspend fun transferImgToImgGeneral(
        styleName: RequestBody,
        initImages: List<MultipartBody.Part>,
        token: String
    ) = flow {
        emit(remoteRepository.transferImgToImgGeneral(styleName, initImages, token))
    }.flowOn(ioDispatcher)

    override suspend fun getAllListStyleVideo(
        type: String,
        token: String,
        timestamps: Long
    ) = flow {
        emit(remoteRepository.getAllListStyleVideo(type, token, timestamps))
    }.flowOn(ioDispatcher)

    /**
     * `initImages` is nullable and forwarded unchanged, so a call may pass null instead of a list
     * of image parts.
     */
    override suspend fun generateTextToImage(
        styleName: RequestBody,
        prompt: RequestBody,
        initImages: List<MultipartBody.Part>?,
        token: String
    ) = flow {
        emit(remoteRepository.generateTextToImage(styleName, prompt, initImages, token))
    }.flowOn(ioDispatcher)

    /**
     * These local reads always wrap their result in `Resource.Success`. If `localRepository`
     * throws, the exception propagates to the caller rather than becoming a different Resource. No
     * `flowOn` is involved, so they run in the caller's coroutine context.
     */
    override suspend fun getAllListStyleLocal(dataFile: File): Resource<StyleImageToImageResponse> =
        Resource.Success(localRepository.fetchListStyleLocal(dataFile))

    override suspend fun getAllListStyleFashionLocal(dataFile: File): Resource<StyleImageFashionResponse> =
        Resource.Success(localRepository.fetchListStyleFashionLocal(dataFile))

    override suspend fun getAllListStyleVideoLocal(dataFile: File): Resource<StyleImageToVideoResponse> =
        Resource.Success(localRepository.fetchListStyleVideoLocal(dataFile))

    /**
     * `json` may be null and is handed to `writeDataCache` as is; nothing is emitted or returned.
     */
    override suspend fun writeAllListStyleLocal(
        dataFile: File,
        json: String?
    ) {
        localRepository.writeDataCache(dataFile, json)
    }

    override suspend fun getAllListOBLocal(dataFile: File): Resource<TopicOnboardResponse> =
        Resource.Success(localRepository.fetchListOBLocal(dataFile))

    /**
     * The bitmap save sits inside a flow so that `flowOn` runs it on `ioDispatcher`. The watermark
     * drawable and both flags are forwarded untouched.
     */
    override suspend fun saveBitmap(bitmap: Bitmap, watermark: Drawable, isAdded: Boolean, hasWatermark: Boolean) = flow {
        emit(localRepository.saveBitmap(bitmap, watermark, isAdded, hasWatermark))
    }.flowOn(ioDispatcher)

    override suspend fun getAllListOB() = flow {
        emit(remoteRepository.getAllListOB())
    }.flowOn(ioDispatcher)

    override suspend fun loadCategoryImage() = flow {
        emit(localRepository.loadCategoryImage())
    }

    override suspend fun uploadImageYearbook(requestBody: RequestBody) = flow {
        emit(remoteRepository.uploadImageYearbook(requestBody))
    }.flowOn(ioDispatcher)

    /**
     * Same single-emission pattern: the language codes and query text reach
     * `remoteRepository.translate` exactly as given.
     */
    override suspend fun translate(langFrom: String, langTo: String, query: String) =
        flow {
            emit(remoteRepository.translate(langFrom, langTo, query))
        }.flowOn(ioDispatcher)
}
