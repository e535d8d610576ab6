package aitool

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.GetAlleDorUseCase
import app.data.GetTokenUseCase
import app.util2.ViewUtils
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class StyleViewModel(
    getAlleDorUseCase: GetAlleDorUseCase,
    getTokenUseCase: GetTokenUseCase,
    generateImageUseCase: ViewUtils,
    dataRepositoryRepository: DataRepositorySource
) : ViewModel() {

    var fetchJob: Job? = null

    val repository: DataRepositorySource = dataRepositoryRepository

    val styleListLive = MediatorLiveData<List<Style>>()
    val errorLive = MediatorLiveData<String?>()
    val loadingLive = MediatorLiveData<Boolean>()
    val progressLive = MediatorLiveData<Int>()
    val toastLive = MutableLiveData<String>()
    val fashionListLive = MutableLiveData<List<StyleFashion>>()
    val stateLive = MutableLiveData<List<State>>()
    val isFetchingLive = MutableLiveData(false)

    fun generateStyles(styleName: String, prompt: String, token: String, list: List<Style>?) {
        viewModelScope.launch {
            // Launched in viewModelScope, so the job is cancelled when this view model is cleared.
            TextToImageJob(this@StyleViewModel, list, styleName, prompt, token).run()
        }
    }

    fun fetchStyleList(type: String, offset: Long, token: String) {
        // Only one fetch runs at a time; a call while fetchJob is active is dropped, not queued,
        // so its type, offset and token are ignored.
        if (fetchJob?.isActive == true) return // already running

        // If Application.instance is null, the parent is null and the name resolves against the
        // working directory.
        val cacheFile = File(Application.instance?.filesDir, "list_style_home.json")

        // The job is kept so the guard above can see it; it runs on IO.
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            StyleListLoadJob(this@StyleViewModel, cacheFile, type, token, offset).run()
        }
    }
}
