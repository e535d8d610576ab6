package aitool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import app.ads.AppHelper
import app.wrapper.ResourceWrapper
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList

/**
 * Each request posts Loading before its coroutine starts, and the job or collector it launches
 * reports the outcome.
 */
class AiToolViewModel(
    private val repository: DataRepositorySource,
    aiToolUseCase: RepositoryHolder
)  : ViewModel() {
    private val _styleSelectionLive = MutableLiveData<StyleImgToImgItem>()
    val styleSelectionLive: LiveData<StyleImgToImgItem> = _styleSelectionLive

    private val _watermarkStateLive = MutableLiveData<Any?>()
    val watermarkStateLive: LiveData<Any?> = _watermarkStateLive

    private val _progressStateLive = MutableLiveData<Any?>()
    val progressStateLive: LiveData<Any?> = _progressStateLive

    private val _styleStateLive = MutableLiveData<Any?>()
    val styleStateLive: LiveData<Any?> = _styleStateLive

    var canSubmit = false
    private val _uploadStateLive = MutableLiveData<Any?>()
    val uploadStateLive: LiveData<Any?> = _uploadStateLive
    private val _transferStateLive = MutableLiveData<ResourceWrapper?>()
    val transferStateLive: LiveData<ResourceWrapper?> = _transferStateLive
    /**
     * Starts as a wrapper holding null, not as null, so new collectors first receive a wrapper.
     */
    private val _resultFlow = MutableStateFlow<ResourceWrapper?>(ResourceWrapper(null))
    val resultFlow: StateFlow<ResourceWrapper?> = _resultFlow
    private val _generateStateLive = MutableLiveData<Any?>()
    var enableWatermark = true
    var enableRetry = true
    private val _applyStateLive = MutableLiveData<ResourceWrapper?>()
    private val _errorStateLive = MutableLiveData<Any?>()
    private var _selectedPhotoList = ArrayList<Bitmap>()
    val generateStateLive: LiveData<Any?> get() = _generateStateLive
    val applyStateLive: LiveData<ResourceWrapper?> get() = _applyStateLive
    val errorStateLive: LiveData<Any?> get() = _errorStateLive
    var isReady = true
    fun applyWatermark(bitmap: Bitmap, watermark: Drawable, useDefault: Boolean) {
        _applyStateLive.postValue(ResourceWrapper(Resource.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            SaveBitmapCollector(this@AiToolViewModel, bitmap, watermark, useDefault).run()
        }
    }

    fun selectStyle(styleImgToImgItem: StyleImgToImgItem) {
        _styleSelectionLive.postValue(styleImgToImgItem)
    }

    fun uploadPhotos(
        photos: List<Bitmap>,
        styleImgToImgItem: StyleImgToImgItem,
        token: String
    ) {
        // Unlike transferImgToImg, this leaves resultFlow unchanged.
        _transferStateLive.postValue(ResourceWrapper(Resource.Loading()))
        viewModelScope.launch(Dispatchers.IO) {
            TransferImgToImgJob(
                styleImgToImgItem,
                photos,
                this@AiToolViewModel,
                token
            ).run()
        }
    }

    fun transferImgToImg(
        photos: List<Bitmap>,
        styleImgToImgItem: StyleImgToImgItem,
        token: String
    ) {
        _transferStateLive.postValue(ResourceWrapper(Resource.Loading()))
        // Both channels show Loading before any IO begins. resultFlow is set directly, while
        // transferStateLive uses postValue.
        _resultFlow.value = ResourceWrapper(Resource.Loading())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val nameBody: RequestBody =
                    com.bumptech.glide.d_2.U(styleImgToImgItem.name).toRequestBody("text/plain".toMediaType())
                // One part per bitmap, in input order. The list element type allows null parts.
                val photoParts: List<MultipartBody.Part?> = photos.map { AppHelper.toMultipartPart(it) }
                // Every emission of the repository flow is handed to ResourceForwarder with action
                // 2.
                repository
                    .transferImgToImgGeneral(
                        nameBody,
                        photoParts,
                        token
                    )
                    .collect(ResourceForwarder(this@AiToolViewModel, 2))
            } catch (throwable: Throwable) {
                // Any throwable from building the parts or collecting the flow goes to both
                // channels with code -1. The message may be null.
                _transferStateLive.postValue(
                    ResourceWrapper(
                        Resource.DataError(
                            -1,
                            throwable.message
                        )
                    )
                )
                _resultFlow.value =
                    ResourceWrapper(
                        Resource.DataError(
                            -1,
                            throwable.message
                        )
                    )
            }
        }
    }
}
