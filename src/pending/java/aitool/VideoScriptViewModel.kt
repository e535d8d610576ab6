package aitool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.l0_2
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import app.util2.ViewUtils
import usecase.GetTokenUseCase

class VideoScriptViewModel(
    getScriptUseCase: GetTokenUseCase,
    getArtForCreateVideoUseCase: ViewUtils,
    val dataRepositoryRepository: DataRepositorySource,
) : ViewModel() {
    private val _artData = MutableLiveData<Resource<DataTemplate>>()

    private val _videoId = l0_2<ImageToVideoResponse>()

    private val _scriptData = MutableLiveData<Resource<ScriptResponse>>()

    private val _scriptEvent = l0_2<Any>()

    private val _artState = MutableLiveData<Any>()

    private val _selectedIndex = MutableLiveData<Int>()

    private val _videoState = MutableLiveData<Any>()

    private val _scriptState = MutableLiveData<Any>()

    private val _videoEvent = l0_2<Any>()

    /**
     * Select an index
     */
    fun selectIndex(newIndex: Int) {
        // setValue must run on the main thread. The index is stored as given, with no range check.
        _selectedIndex.value = newIndex
    }
}
