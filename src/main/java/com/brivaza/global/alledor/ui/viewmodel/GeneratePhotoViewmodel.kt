/*
 * Sends photo actions from a generation screen to the data repository and reports each outcome
 * through LiveData. Each action posts a Loading event right away, then runs on the IO dispatcher.
 * It forwards every emission of the repository's flow as an Event, and posts a DataError if
 * anything throws. Both image-to-image transfers report into the same transferResult. Saving reads
 * isPurchased at the moment it is called.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.usecase.aitool.AIToolUseCase
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.wrapper.Event
import com.brinedor.proxpurchase.billing.ProxPurchase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Hilt provides the repository. Only dataRepository is kept as a property.
 */
@HiltViewModel
class GeneratePhotoViewmodel @Inject constructor(private val dataRepository: DataRepositorySource, aiToolUseCase: AIToolUseCase) : ViewModel() {

    val genAiResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val photoResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val styleResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val tokenResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()

    var isReady = false

    var canGenerate = true

    var canTransfer = true

    /***
     *  Generate image to image
     *  */
    val transferResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val bananaResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()
    val generalResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()

    var cachedPhotos: List<Bitmap> = ArrayList()

    /***
     *  Save generated photo to the device
     *  */
    val saveBitmapResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()

    /***
     * Check if the user has bought the plan or not
     * */
    var isPurchased = true
    /**
     * Registers two callbacks: the first clears isPurchased and the second sets it. Until either
     * one runs, the flag keeps its default of true.
     */
    fun checkUserPurchase() {
        ProxPurchase.setActionPurchase(
            { isPurchased = false }, { isPurchased = true }
        )
    }

    val errorResult: MutableLiveData<Event<Resource<Any>>> = MutableLiveData()

    fun saveBitmap(bitmap: Bitmap, watermark: Drawable, isNeedRemoveWatermark: Boolean) {
        // Loading is posted before the coroutine starts, so observers see it even if the
        // repository call fails right away.
        saveBitmapResult.postValue(Event(Resource.Loading<Any>()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the repository returns null, collect is skipped and saveBitmapResult stays at
                // Loading. isPurchased is read when this call is made, so a later callback does
                // not change this save.
                dataRepository.saveBitmap(
                    bitmap,
                    watermark,
                    isNeedRemoveWatermark,
                    this@GeneratePhotoViewmodel.isPurchased
                )?.collect {
                    // Each emission is cast to Resource<Any> and wrapped in a new Event, so every
                    // state is delivered once.
                    saveBitmapResult.postValue(Event(it as Resource<Any>))
                }
            } catch (e: Exception) {
                // Failures are reported with code 2 and the exception message, which may be null.
                saveBitmapResult.postValue(Event(Resource.DataError<Any>(2, e.message)))
            }
        }
    }

    /**
     * Request image to image to server
     * */
    fun transferImgToImgBanana(photos: List<Bitmap>, styleImgToImgItem: StyleImgToImgItem, token: String) {
        transferResult.postValue(Event(Resource.Loading<Any>()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The style name is converted with toSnakeCase and sent as a text/plain request
                // body that carries the prompt.
                val promptRequestBody = styleImgToImgItem.name.toSnakeCase().toRequestBody(
                    "text/plain".toMediaType()
                )
                // Builds one part per bitmap, in list order. An empty list sends no image parts.
                val partList = photos.map { CommonUtils.createInitImagePart(it) }
                dataRepository.transferImgToImgBanana(promptRequestBody, partList, token)?.collect { value ->
                    transferResult.postValue(Event(value as Resource<Any>))
                }
            } catch (e: Throwable) {
                // This catches Throwable, not only Exception, and reports code -1 with the
                // message.
                transferResult.postValue(Event(Resource.DataError<Any>(-1, e.message)))
            }
        }
    }

    /**
     * Does the same as transferImgToImgBanana but calls the general endpoint. It posts to the same
     * transferResult, so an observer cannot tell which of the two endpoints produced a result.
     */
    fun transferImgToImgGeneral(photos: List<Bitmap>, styleImgToImgItem: StyleImgToImgItem, token: String) {
        transferResult.postValue(Event(Resource.Loading<Any>()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val promptRequestBody = styleImgToImgItem.name.toSnakeCase().toRequestBody(
                    "text/plain".toMediaType()
                )
                val partList = photos.map { CommonUtils.createInitImagePart(it) }
                dataRepository.transferImgToImgGeneral(promptRequestBody, partList, token)?.collect { value ->
                    transferResult.postValue(Event(value as Resource<Any>))
                }
            } catch (e: Throwable) {
                transferResult.postValue(Event(Resource.DataError<Any>(-1, e.message)))
            }
        }
    }
}
