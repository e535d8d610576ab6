/*
 * Holds state for a video-script screen in private LiveData fields. The use cases are taken only
 * as constructor arguments, and the repository is exposed as a public property. Of the fields,
 * only the selected index is written here, through selectIndex.
 */
package aitool

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.domain.usecase.CreateScriptUseCase
import com.brivaza.global.alledor.domain.usecase.GetArtForCreateVideoUseCase

class VideoScriptViewModel(
    getScriptUseCase: CreateScriptUseCase,
    getArtForCreateVideoUseCase: GetArtForCreateVideoUseCase,
    val dataRepositoryRepository: DataRepositorySource,
) : ViewModel() {
    private val _scriptEvent = MutableLiveData<Any>()

    private val _artState = MutableLiveData<Any>()

    private val _selectedIndex = MutableLiveData<Int>()

    private val _videoState = MutableLiveData<Any>()

    private val _scriptState = MutableLiveData<Any>()

    private val _videoEvent = MutableLiveData<Any>()

    /**
     * Select an index
     */
    fun selectIndex(newIndex: Int) {
        // Assigning value directly must happen on the main thread; active observers are notified
        // at once with the new index.
        _selectedIndex.value = newIndex
    }
}
