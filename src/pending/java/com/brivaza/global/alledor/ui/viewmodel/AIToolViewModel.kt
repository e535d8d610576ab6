/*
 * Hilt-provided ViewModel that runs AI tool requests in IO coroutines and publishes their outcomes
 * through LiveData and StateFlow fields for the UI to observe. Fashion generation builds a job
 * parameter from a bitmap, a style and a token, then posts either a success or an error. Expand
 * results go through a separate collector class that writes expandResultLiveData on the main
 * thread. Style lists are read from a cached JSON file and then refreshed from remote, and the
 * remote coroutine joins the local one so that its result is posted last.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse as FashionResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse as BananaResponse
import com.brivaza.global.alledor.domain.usecase.aitool.createFashionParamJob
import com.brivaza.global.alledor.domain.usecase.aitool.generateTextToImage
import com.brivaza.global.alledor.domain.usecase.aitool.expand
import com.google.ads.pro.application.AdsApplication
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.domain.usecase.aitool.AIToolUseCase
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoJobManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AIToolViewModel @Inject constructor(
    val aiToolUseCase: AIToolUseCase,
    val jobRepository: JobRepository,
    val dataRepositoryRepository: DataRepositorySource,
    val videoJobManager: VideoJobManager
) : ViewModel() {

    /**
     * Holds only the job started by the latest runLoading call, so cancelLoading cancels that job
     * alone.
     */
    private var loadingJob: Job? = null
    private var selectedStyle: StyleImgFashionItem? = null
    private var bitmap: Bitmap? = null

    private val bitmapState = MutableStateFlow<Bitmap?>(null)
    val bitmapFlow = bitmapState

    private val styleState = MutableStateFlow<StyleImgFashionItem?>(null)
    val styleFlow = styleState

    /**
     * WhileSubscribed(5000) keeps the repository flow running for five seconds after the last
     * collector leaves, and the flow starts as an empty list.
     */
    val allJobs = jobRepository.getAllJobs()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = emptyList()
        )

    /**
     * These fields are nullable so that posting null can clear a state; for example,
     * loadingLiveData is reset to null once a remote style list arrives.
     */
    val loadingLiveData = MutableLiveData<Resource<List<StyleTemplate>>?>()
    val fashionStylesLiveData = MutableLiveData<Resource<List<FashionStyle>>?>()
    val videoStylesLiveData = MutableLiveData<Resource<List<FashionStyle>>?>()
    val expandLiveData = MutableLiveData<AImageData?>()
    /**
     * FashionResponse and BananaResponse are import aliases for the same AIFashionResponse type,
     * so these two fields differ only in which call fills them.
     */
    val fashionLiveData = MutableLiveData<Resource<out FashionResponse>?>()
    val bananaLiveData = MutableLiveData<Resource<out BananaResponse>?>()
    val bitmapLiveData = MutableLiveData<Bitmap?>()
    val progressLiveData = MutableLiveData<Int?>()
    val expandResultLiveData = MutableLiveData<Resource<ImageWithRatio>?>()
    /**
     * progressValueLiveData and progressPercent both start at 0; only progressPercent is updated
     * here, by runLoading.
     */
    val progressValueLiveData = MutableLiveData(0)
    val progressPercent = MutableLiveData(0)
    val errorLiveData = MutableLiveData<Resource.DataError<String>?>()
    val resultLiveData = MutableLiveData<Resource<List<String?>>?>()

    /* =========================
     * Fashion
     * ========================= */

    fun genAIFashion(bitmap: Bitmap, item: StyleImgFashionItem, token: String) {
        // Uses setValue, so this method must be called on the main thread; the bitmap is published
        // before the request starts.
        bitmapLiveData.value = bitmap
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val param = aiToolUseCase.createFashionParamJob(
                    bitmap,
                    item,
                    token
                )
                // A non-null error takes precedence over the response. If both the response and
                // the error are null, fashionLiveData receives null rather than a Success.
                aiToolUseCase.generateTextToImage(param, isBanana = false) { fashion, error ->
                    if (error !=null) {
                        errorLiveData.postValue(Resource.DataError(0, error))
                    } else {
                        fashionLiveData.postValue(fashion?.let { Resource.Success(it) })
                    }

                }
            } catch (e: Exception) {
                // Exceptions thrown while building the parameter or starting generation are
                // reported with code 0 and a fallback message when they have none.
                errorLiveData.postValue(Resource.DataError(0, e.message ?: "Unknown error"))
            }
        }
    }

    fun genAiFashionBanana(
        bitmap: Bitmap,
        item: StyleImgFashionItem,
        token: String
    ) {
        // Same flow as genAIFashion, except that generateTextToImage runs with isBanana = true and
        // the result goes to bananaLiveData.
        bitmapLiveData.value = bitmap
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val param = aiToolUseCase.createFashionParamJob(
                    bitmap,
                    item,
                    token
                )
                aiToolUseCase.generateTextToImage(param, isBanana = true) { banana, error: String? ->
                    if (error !=null) {
                        errorLiveData.postValue(Resource.DataError(0, error))
                    } else {
                        bananaLiveData.postValue(banana?.let { Resource.Success(banana) })
                    }
                }
            } catch (e: Exception) {
                errorLiveData.postValue(Resource.DataError(0, e.message ?: "Unknown error"))
            }
        }
    }

    /* =========================
     * Expand
     * ========================= */

    fun fetchAIExpand(
        context: Context,
        imagePath: String,
        ratio: String,
        token: String
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Each emitted value is handled by AIToolViewModelFetchAIExpandCollector, which
            // decodes the image off the main thread and then writes expandResultLiveData on Main.
            aiToolUseCase.expand(
                bitmap = imagePath,
                ratio = ratio,
                accessToken = token
            ).collect(AIToolViewModelFetchAIExpandCollector(this@AIToolViewModel))
        }
    }

    /* =========================
     * Styles
     * ========================= */

    fun loadListStyleFashion(
        styleCurrentId: Long,
        type: String,
        token: String
    ) {
        // 1) Load local trước
        val file = File(AdsApplication.instance.filesDir, "list_style_fashion.json")

        // 2) Nếu file chưa có -> hiển thị loading
        if (!file.exists()) {
            // The loading state is shown only when no cached file exists; with a cache present,
            // the local list is shown without a loading indicator.
            loadingLiveData.postValue(Resource.Loading())
        }

        // The local read and the remote fetch run as separate coroutines; the remote one waits for
        // the local read to finish.
        val localJob = viewModelScope.launch(Dispatchers.IO) {
            // A null local result, for example a missing file, leaves fashionStylesLiveData
            // unchanged.
            aiToolUseCase.getStyleFashionLocal(file)?.let {
                fashionStylesLiveData.postValue(it)
            }
        }

        // 3) Fetch remote
        viewModelScope.launch(Dispatchers.IO) {
            // Waiting here guarantees that the remote list is posted after the local one, so stale
            // cached data cannot overwrite the fresh list.
            localJob.join()
            // Loading is cleared only when the remote call returns a non-null list; on a null
            // result, the loading state stays as posted.
            aiToolUseCase.getStyleFashionRemote(type, token, styleCurrentId, file)?.let {
                fashionStylesLiveData.postValue(it)
                loadingLiveData.postValue(null)
            }
        }
    }

    fun loadListStyleVideo(
        styleCurrentId: Long,
        type: String,
        token: String
    ) {
        // 1) Load local trước
        val file = File(AdsApplication.instance.filesDir, "list_style_video.json")
        // Unlike the fashion list, this always posts Loading, whether or not the cached file
        // exists.
        loadingLiveData.postValue(Resource.Loading())

        val localJob = viewModelScope.launch(Dispatchers.IO) {
            aiToolUseCase.getStyleVideoLocal(file)?.let {
                videoStylesLiveData.postValue(it)
            }
        }

        // 3) Fetch remote
        viewModelScope.launch(Dispatchers.IO) {
            // Same ordering as the fashion list: the remote post follows the local read.
            localJob.join()
            aiToolUseCase.getStyleVideoRemote(type, token, styleCurrentId, file)?.let {
                videoStylesLiveData.postValue(it)
                loadingLiveData.postValue(null)

            }
        }
    }

    fun runLoading(ranges: ArrayList<ProgressRange>) {
        loadingJob = viewModelScope.launch(Dispatchers.IO) {
            // Each value emitted for the given ranges is posted to progressPercent until the flow
            // completes or loadingJob is cancelled.
            aiToolUseCase.repository.loadingFlow(ranges).collect { value ->
                progressPercent.postValue(value)
            }
        }
    }

    fun cancelLoading() {
        loadingJob?.cancel()
        // After cancelling collection, the repository is told to resume its progress state.
        aiToolUseCase.repository.resumeProgress()
    }

    fun clearJobByBitmapPath(bitmapPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            aiToolUseCase.clearJobByBitmapPath(bitmapPath)
        }
    }

}
