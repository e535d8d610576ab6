/*
 * Exposes image and video history lists to the UI and forwards add and delete requests to use
 * cases. Each list mirrors one upstream LiveData, which is swapped in when getImage or
 * getVideoHistory is called, so observers receive nothing before that call. The write methods
 * never touch the lists, so a change shows up only when the current source emits it.
 */
package com.brivaza.global.alledor.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.domain.entity.local.ImageLocal
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import com.brivaza.global.alledor.domain.usecase.imagehistory.AddImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.DeleteImageUseCase
import com.brivaza.global.alledor.domain.usecase.imagehistory.GetAllImageUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.AddVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.DeleteVideoHistoryUseCase
import com.brivaza.global.alledor.domain.usecase.videohistory.GetVideoHistoryUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Image and video history: each list is a MediatorLiveData fed by the DAO's LiveData once
 * getImage / getVideoHistory has been called.
 */
@HiltViewModel
class HistoryViewModel @Inject constructor(

    private val addImageUseCase: AddImageUseCase,
    private val getAllImageUseCase: GetAllImageUseCase,
    private val deleteImageUseCase: DeleteImageUseCase,

    private val addVideoHistoryUseCase: AddVideoHistoryUseCase,
    private val getVideoHistoryUseCase: GetVideoHistoryUseCase,
    private val deleteVideoHistoryUseCase: DeleteVideoHistoryUseCase,

) : ViewModel() {

    val imageList = MediatorLiveData<List<ImageLocal>>()
    /**
     * The empty placeholder gives the first getImage call a non-null source to remove, and
     * MediatorLiveData ignores removing a source it never added.
     */
    private var imageSource: LiveData<List<ImageLocal>> = MutableLiveData()
    val videoList = MediatorLiveData<List<VideoHistoryModel>>()
    private var videoSource: LiveData<List<VideoHistoryModel>> = MutableLiveData()

    fun getImage() {
        // Removing first keeps one source at a time, and avoids the exception addSource throws
        // when the same LiveData is re-added with a new observer lambda.
        imageList.removeSource(imageSource)
        imageSource = getAllImageUseCase()
        imageList.addSource(imageSource) { imageList.value = it }
    }

    fun getVideoHistory() {
        videoList.removeSource(videoSource)
        videoSource = getVideoHistoryUseCase()
        // Same swap as getImage, applied to the video list.
        videoList.addSource(videoSource) { videoList.value = it }
    }

    /**
     * Fire-and-forget: the coroutine is cancelled if the ViewModel is cleared first, and any
     * failure goes unreported here.
     */
    fun addImage(image: ImageLocal) {
        viewModelScope.launch { addImageUseCase(image) }
    }

    fun deleteImage(id: Int) {
        viewModelScope.launch { deleteImageUseCase(id) }
    }

    fun addVideoToHistory(video: VideoHistoryModel) {
        viewModelScope.launch { addVideoHistoryUseCase(video) }
    }

    fun deleteVideoHistory(id: Int) {
        viewModelScope.launch { deleteVideoHistoryUseCase(id) }
    }
}
