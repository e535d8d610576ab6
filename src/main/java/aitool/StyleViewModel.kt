/*
 * Holds the LiveData state of the image style screen: text-to-image results, the style catalogue,
 * and loading, error, progress and toast values. generateStyles launches a TextToImageJob.
 * fetchStyleList launches a StyleListLoadJob on the IO dispatcher with the cache file. getTrending
 * reads the same file straight into stateLive. Because fetchStyleList and getTrending both build
 * their path through styleCacheFile, they always use the same file.
 */
package aitool

import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.usecase.GetAlleDorUseCase
import com.brivaza.global.alledor.domain.usecase.img2img.GenerateImageUsecase
import com.brivaza.global.alledor.domain.usecase.img2img.GetTokenUseCase
import com.google.ads.pro.application.AdsApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.io.File

class StyleViewModel(
    getAlleDorUseCase: GetAlleDorUseCase,
    getTokenUseCase: GetTokenUseCase,
    generateImageUseCase: GenerateImageUsecase,
    dataRepositoryRepository: DataRepositorySource
) : ViewModel() {

    /**
     * The most recent list load; fetchStyleList checks it so that only one load runs at a time.
     */
    var fetchJob: Job? = null

    val repository: DataRepositorySource = dataRepositoryRepository

    val styleListLive = MediatorLiveData<List<StyleImgToImgItem>>()
    val errorLive = MediatorLiveData<String?>()
    val loadingLive = MediatorLiveData<Boolean>()
    val progressLive = MediatorLiveData<Int>()
    val toastLive = MutableLiveData<String>()
    /**
     * The text-to-image result: Loading while the request runs, then its outcome.
     */
    val fashionListLive = MutableLiveData<Resource<*>>()
    /**
     * The style catalogue of the image tab, first from the cache file, then from the server.
     */
    val stateLive = MutableLiveData<Resource<StyleImageToImageResponse>>()
    val isFetchingLive = MutableLiveData(false)

    fun generateStyles(styleName: String, prompt: String, token: String, list: List<Bitmap>?) {
        viewModelScope.launch {
            TextToImageJob(this@StyleViewModel, list, styleName, prompt, token).run()
        }
    }

    fun fetchStyleList(type: String, offset: Long, token: String) {
        // A null or finished job lets a new load start; a call made while a load is still running
        // is dropped, along with its type, offset and token.
        if (fetchJob?.isActive == true) return // already running

        val cacheFile = styleCacheFile()

        // The new job is stored before it can finish, so a second call arriving right away hits
        // the guard above.
        fetchJob = viewModelScope.launch(Dispatchers.IO) {
            StyleListLoadJob(this@StyleViewModel, cacheFile, type, token, offset).run()
        }
    }

    /**
     * Trending styles are read from the cached style catalogue.
     */
    suspend fun getTrending() {
        // postValue is used because this suspend function may run off the main thread.
        stateLive.postValue(repository.getAllListStyleLocal(styleCacheFile()))
    }

    private fun styleCacheFile() = File(AdsApplication.instance.filesDir, "list_style_home.json")
}
