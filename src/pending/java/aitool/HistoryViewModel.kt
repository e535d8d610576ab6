package aitool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.ClickDispatcher
import app.util2.ViewUtils
import app.ui.events.GetTokenUseCase
import app.ui.events.GetAlleDorUseCase

/**
 * Only addImageUseCase is kept as a property. The other constructor arguments are not stored.
 */
class HistoryViewModel(
    private val addImageUseCase: ClickDispatcher,
    getAllImageUseCase: GetTokenUseCase,
    deleteImageUseCase: ViewUtils,
    addVideoHistoryUseCase: ViewUtils,
    getVideoHistoryUseCase: GetAlleDorUseCase,
    deleteVideoHistoryUseCase: GetTokenUseCase
) : ViewModel() {

    /**
     * Images and videos each have a list plus a separate folder-count LiveData.
     */
    val listImage = androidx.lifecycle.k0_2<List<ImageDataEntity>>()
    val imageFolderCounts = MutableLiveData<List<Any?>>()

    val listVideo = androidx.lifecycle.k0_2<List<VideoDataEntity>>()
    val videoFolderCounts = MutableLiveData<List<Any?>>()
}
