/*
 * Holds the home screen's state as LiveData and fills it from the repository in coroutines on
 * viewModelScope. genTextToImage turns its inputs into request parts and passes on each Resource
 * the generation flow emits. getDataIntro forwards each intro Resource in the same way.
 * loadListStyle publishes a cached style list from a file first. It then fetches the remote list,
 * and a second coroutine waits for the cache coroutine before it compares against the file or
 * rewrites it.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.intro.ResponseIntro
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.usecase.GetAlleDorUseCase
import com.brivaza.global.alledor.domain.usecase.img2img.GenerateImageUsecase
import com.brivaza.global.alledor.domain.usecase.img2img.GetTokenUseCase
import com.brivaza.global.alledor.util.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

@HiltViewModel
class HomeViewModel @Inject constructor(
    getAlleDorUseCase: GetAlleDorUseCase,
    getTokenUseCase: GetTokenUseCase,
    generateImageUseCase: GenerateImageUsecase,
    private val dataRepositoryRepository: DataRepositorySource,
) : ViewModel() {

    private val _mediatorArtResult = MediatorLiveData<Any?>()
    val mediatorArtResult: LiveData<Any?> get() = _mediatorArtResult

    private val _mediatorStyleResult = MediatorLiveData<Any?>()
    val mediatorStyleResult: LiveData<Any?> get() = _mediatorStyleResult

    private val _mediatorImageResult = MediatorLiveData<Any?>()
    val mediatorImageResult: LiveData<Any?> get() = _mediatorImageResult

    private val _mediatorTokenResult = MediatorLiveData<Any?>()
    val mediatorTokenResult: LiveData<Any?> get() = _mediatorTokenResult

    private val _artResult = MutableLiveData<Any?>()
    val artResult: LiveData<Any?> get() = _artResult

    /**
     * Receives Loading first, then every Resource the generation flow emits, cast to Resource<*>.
     */
    private val _generateResult = MutableLiveData<Resource<*>>()
    val generateResult: LiveData<Resource<*>> get() = _generateResult

    private val _styleListResult = MutableLiveData<Resource<*>>()
    val styleListResult: LiveData<Resource<*>> get() = _styleListResult

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    fun genTextToImage(
        styleName: String, prompt: String, token: String, images: List<Bitmap>?
    ) {
        viewModelScope.launch {
            // Loading is set before the bitmaps are converted, so the UI shows progress while the
            // parts are built.
            _generateResult.value = Resource.Loading<Any>()
            // A null images list stays null and is passed on as null, while an empty list maps to
            // an empty list.
            val fileImageList = images?.map { CommonUtils.createInitImagePart(it) }
            val requestStyle = styleName.toRequestBody()
            val requestPrompt = prompt.toRequestBody()

            // If the repository returns null instead of a flow, nothing is collected and
            // generateResult stays at Loading.
            dataRepositoryRepository.generateTextToImage(
                requestStyle, requestPrompt, fileImageList, token
            )?.collect {
                _generateResult.value = it as Resource<*>
            }
        }
    }

    private val _dataIntroLiveData = MutableLiveData<Resource<ResponseIntro>>()
    val dataIntroLiveData: LiveData<Resource<ResponseIntro>> get() = _dataIntroLiveData

    /** Loads the AI profile introduction slides into [dataIntroLiveData]. */
    fun getDataIntro() {
        viewModelScope.launch {
            // The cast is unchecked, so each emitted item is taken to be a Resource whose data is
            // a ResponseIntro.
            dataRepositoryRepository.getIntro()?.collect { _dataIntroLiveData.value = it as Resource<ResponseIntro> }
        }
    }

    fun loadListStyle(page: Long, type: String, token: String) {
        // Cached style list lives in the app's files directory
        val home = Application.instance?.filesDir
        val file = File(home, "list_style_home.json")
        // setValue runs on the calling thread before either coroutine starts, so this method must
        // be called on the main thread.
        _styleListResult.value = Resource.Loading<Any>()
        val localJob = viewModelScope.launch(Dispatchers.IO) {
            val datasetLocal = dataRepositoryRepository.getAllListStyleLocal(file)
            val stylesDataLocal = datasetLocal?.data
            // A cached list with data is published at once as Success. A missing or empty list
            // deletes the file instead, so the later comparison sees no old value.
            if (!stylesDataLocal?.data.isNullOrEmpty()) {
                withContext(Dispatchers.Main) {
                    _styleListResult.value = Resource.Success(stylesDataLocal)
                }
            } else {
                file.delete()
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            val dataSet = dataRepositoryRepository.getAllListStyle(type, token, page)
            dataSet?.collect { dataSet2 ->
                val stylesData: StyleImageToImageResponse? =
                    (dataSet2 as Resource<*>).data as StyleImageToImageResponse?
                val newStyle = if (stylesData === null) null else Gson().toJson(stylesData)
                // Waiting here makes sure the cache read or delete has finished before the file is
                // read for comparison.
                localJob.join()
                val oldStyle = if (file.exists()) file.readText() else null
                // Only persist and publish when the remote list differs from the cached one
                if (newStyle != null && newStyle != oldStyle) {
                    dataRepositoryRepository.writeAllListStyleLocal(file, newStyle)
                    withContext(Dispatchers.Main) {
                        // The remote Resource is published as it is and replaces the cached
                        // Success.
                        _styleListResult.value = dataSet2
                    }
                }
            }
        }
    }
}
