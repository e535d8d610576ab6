/*
 * Holds the state for the style screens as LiveData or flows for the UI: the fashion and video
 * style catalogs, AI Fashion and AI Expand results, generation progress and the video-flow
 * selections. Each action launches a coroutine on Dispatchers.IO in viewModelScope. Most actions
 * collect a repository flow into an AiToolResponseCollector given this view model and a numeric
 * code, and the catalog fetches run a FetchStylesCoroutine the same way. A failure in a fashion
 * generation is handed to ThrowableEmitter on the main thread. Catalog loads read a cached JSON
 * file first and only then fetch from the network, so a cached list can show before the fresh one
 * replaces it.
 */
package aitool

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.domain.repository.JobRepository
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoJobManager
import com.google.ads.pro.application.AdsApplication
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import kotlinx.coroutines.flow.MutableStateFlow

class StyleFashionViewModel(
    val aiToolUseCase: RepositoryHolder,
    val jobRepository: JobRepository,
    val dataRepositoryRepository: DataRepositorySource,
    val videoJobManager: VideoJobManager,
    ) : ViewModel() {

    // Style catalogs: the cached file first, then the server's list.
    val fashionLive = MutableLiveData<Resource<StyleImageFashionResponse>>()

    /**
     * Video style catalog, filled from list_style_video.json and then from the network, in the
     * same order as fashionLive.
     */
    val videoLive = MutableLiveData<Resource<StyleImageToVideoResponse>>()

    // AI Fashion result.
    val aiFashionLive = MutableLiveData<Resource<AIFashionResponse>>()
    // AI Fashion: the ratio picked on the generate screen.
    val ratioPhoto = MutableLiveData<com.brivaza.global.alledor.data.dto.RatioPhoto>()
    // AI Fashion: where the result screen saved the image, for the share screen.
    val savedPath = MutableLiveData<String>()

    // AI Expand result, and a request that came back empty.
    val generateResult = MutableLiveData<Resource<ImageWithRatio?>?>()

    val errorLive = MutableLiveData<Resource<*>>()

    // Progress (0-100) of the running generation.
    val progress = MutableLiveData(0)

    /**
     * Input of the latest fashion generation; it is set with setValue, so generateFashion and
     * generateStyleImage must be called on the main thread.
     */
    val bitmapLiveData = MutableLiveData<Bitmap>()

    val countLiveData = MutableLiveData(0)

    var selectedStyle: StyleImgFashionItem? = null
    var bitmap: Bitmap?= null

    /**
     * All jobs as a StateFlow that starts as an empty list; the upstream stays collected for 5
     * seconds after the last subscriber leaves, so a quick configuration change does not restart
     * it.
     */
    val allJobsFlow = jobRepository.getAllJobs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    /**
     * Job of the most recent startRangeProcessing call, which stopProgress cancels.
     */
    private var rangesJob: Job? = null

    /**
     * Cancels the range collection first, then lets the repository resume its own progress.
     */
    fun stopProgress() {
        rangesJob?.cancel()
        aiToolUseCase.repository.resumeProgress()
    }

    /**
     * Collects the repository's loadingFlow for these ranges with collector code 3; the launched
     * job is stored so stopProgress can cancel it.
     */
    fun startRangeProcessing(ranges: List<ProgressRange>){
            rangesJob = viewModelScope.launch(Dispatchers.IO) {
                aiToolUseCase.repository.loadingFlow(ranges).collect(AiToolResponseCollector(this@StyleFashionViewModel, 3))
            }
    }

    /**
     * Streams the AI Expand request for the image path, ratio and token through the collector with
     * code 0.
     */
    fun fetchAIExpand(imagePath: String, ratio: String, token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            aiToolUseCase.repository.fetchAIExpand(imagePath, ratio, token)
                .collect(AiToolResponseCollector(this@StyleFashionViewModel, 0))
        }
    }

    /**
     * Collects genAIFashion with collector code 1, the code shared with generateStyleImage.
     */
    fun generateFashion(bitmap: Bitmap, item: StyleImgFashionItem,token : String){
            bitmapLiveData.value = bitmap
            viewModelScope.launch(Dispatchers.IO) {
                    try {
                        aiToolUseCase.repository.genAIFashion(bitmap, item, token)
                            .collect(AiToolResponseCollector(this@StyleFashionViewModel, 1))
            }catch (e: Exception) {
                        // ThrowableEmitter is cast to the suspend block type withContext expects,
                        // so it runs as that block on Dispatchers.Main with the caught exception.
                        withContext(Dispatchers.Main, ThrowableEmitter(this@StyleFashionViewModel, e, null) as suspend CoroutineScope.() -> Any?)
                    }
            }
    }

    /**
     * Same repository call as generateFashion, and results are also published to aiFashionLive.
     */
    fun generateStyleImage(bitmap: Bitmap,item: StyleImgFashionItem,token: String){
        bitmapLiveData.value = bitmap
            viewModelScope.launch(Dispatchers.IO) {
                    try {
                        aiToolUseCase.repository.genAIFashion(bitmap, item, token)
                            .collect(AiToolResponseCollector(this@StyleFashionViewModel, 1))
                    }catch (e: Exception) {
                        withContext(Dispatchers.Main, ThrowableEmitter(this@StyleFashionViewModel, e, null) as suspend CoroutineScope.() -> Any?)
                    }
            }
    }

    /**
     * Loading is posted only when no cache file exists, so a cached list is not preceded by a
     * loading state; fileSize and token are passed on to FetchStylesCoroutine with code 0.
     */
    fun loadStyleFashionList(type: String,fileSize: Long,token: String){
        val styleFile = File(AdsApplication.instance.filesDir, "list_style_fashion.json")
            if (!styleFile.exists()) {
                fashionLive.postValue(Resource.Loading())
            }
            // The network fetch waits for the cache read to finish before it starts.
            val cacheJob = viewModelScope.launch(Dispatchers.IO) {
                    // A null response or a null or empty list deletes the file so a bad cache is
                    // not read again; otherwise FashionResponseEmitter posts it on the main
                    // thread.
                    val cached = dataRepositoryRepository.getAllListStyleFashionLocal(styleFile)?.data
                    if (cached?.data.isNullOrEmpty()) {
                        styleFile.delete()
                    } else {
                        withContext(Dispatchers.Main, FashionResponseEmitter(cached, this@StyleFashionViewModel, null) as suspend CoroutineScope.() -> Any?)
                    }
            }

            viewModelScope.launch(Dispatchers.IO) {
                cacheJob.join()
                // Each new network list replaces the shown list and overwrites the cache file.
                FetchStylesCoroutine(this@StyleFashionViewModel, type, token, fileSize, styleFile, 0).run()
            }

    }

    /**
     * Unlike the fashion list, Loading is posted every time, even when a cache file exists; the
     * cache read runs through StyleVideoListLoader.
     */
    fun loadStyleVideoList(type: String, fileSize: Long,token: String){
        val styleFile = File(AdsApplication.instance.filesDir, "list_style_video.json")
        videoLive.postValue(Resource.Loading())
            val cacheJob = viewModelScope.launch(Dispatchers.IO) {
                StyleVideoListLoader(
                    viewModel = this@StyleFashionViewModel,
                    file = styleFile
                ).load()
            }

            viewModelScope.launch(Dispatchers.IO) {
                cacheJob.join()
                // Code 1 selects the video catalog here, against code 0 in loadStyleFashionList.
                FetchStylesCoroutine(this@StyleFashionViewModel, type, token, fileSize, styleFile, 1).run()
            }
    }

    // Video flow: the photo, style and category picked on the way to generation, and the address
    // of the video a result screen shows.
    val selectedPhoto = MutableLiveData<AlbumObject?>()
    val selectedVideoStyle = MutableLiveData<StyleBraraRelItem?>()
    val selectedCategory = MutableLiveData<BaseStyleCategory.StyleBraraRelCategory?>()
    val resultUrl = MutableStateFlow<String?>(null)

    /**
     * Picks the stored photo at [path] (a video job's input) as the photo to generate from.
     */
    fun selectImage(path: String) {
        // The file name fills the first two AlbumObject arguments and the path two others; the
        // remaining arguments are fixed.
        val name = File(path).name
        selectedPhoto.value = AlbumObject(name, name, path, false, 0, null, path, true)
    }
}
