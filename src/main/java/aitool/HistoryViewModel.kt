/*
 * Keeps the image and video history lists for observers and passes add and delete requests to use
 * cases. Each `get` call detaches the query LiveData currently feeding its list and attaches a new
 * one from the use case, so only one query feeds a list at a time. Source swaps run on
 * `Dispatchers.Main` because MediatorLiveData requires that. Add and delete calls run on
 * `Dispatchers.IO` and report nothing back.
 */
package aitool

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Image and video history: each list is fed by the query its get call attaches.
 */
class HistoryViewModel(
    val addImageUseCase: AddImageUseCase,
    private val getAllImageUseCase: GetAllImageUseCase,
    private val deleteImageUseCase: DeleteImageUseCase,
    private val addVideoHistoryUseCase: AddVideoHistoryUseCase,
    private val getVideoHistoryUseCase: GetVideoHistoryUseCase,
    private val deleteVideoHistoryUseCase: DeleteVideoHistoryUseCase
) : ViewModel() {

    /**
     * Images and videos each have a list plus the query source currently attached to it.
     */
    val imageList = MediatorLiveData<List<ImageLocal>>()
    /**
     * Starts as an empty MutableLiveData that is never attached, so the first `removeSource` call
     * has nothing to remove.
     */
    var imageObserver: LiveData<List<ImageLocal>> = MutableLiveData()

    val videoList = MediatorLiveData<List<VideoHistoryModel>>()
    var videoObserver: LiveData<List<VideoHistoryModel>> = MutableLiveData()

    fun getImage() {
        viewModelScope.launch(Dispatchers.Main) {
            // The old source is removed before the field is reassigned; otherwise it would stay
            // attached and keep writing stale query results into `imageList`.
            imageList.removeSource(imageObserver)
            imageObserver = getAllImageUseCase()
            imageList.addSource(imageObserver) { imageList.value = it }
        }
    }

    /**
     * Follows the same detach, replace and attach order as `getImage`, applied to the video list.
     */
    fun getVideoHistory() {
        viewModelScope.launch(Dispatchers.Main) {
            videoList.removeSource(videoObserver)
            videoObserver = getVideoHistoryUseCase()
            videoList.addSource(videoObserver) { videoList.value = it }
        }
    }

    fun addImage(image: ImageLocal) {
        // This is fire-and-forget; exceptions from the use case are not caught here.
        viewModelScope.launch(Dispatchers.IO) { addImageUseCase(image) }
    }

    fun deleteImage(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { deleteImageUseCase(id) }
    }

    fun addVideoToHistory(video: VideoHistoryModel) {
        viewModelScope.launch(Dispatchers.IO) { addVideoHistoryUseCase(video) }
    }

    fun deleteVideoHistory(id: Int) {
        viewModelScope.launch(Dispatchers.IO) { deleteVideoHistoryUseCase(id) }
    }
}
