package aitool

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import app.data.ai.VideoJobDao
import app.data.RepositoryHolder
import app.ads.AdRequestParams
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class StyleFashionViewModel(
    private val aiToolUseCase: RepositoryHolder,
    private val jobRepository: VideoJobDao,
    val dataRepositoryRepository: DataRepositorySource,
    private val videoJobManager: AdRequestParams,
    ) : ViewModel() {

    val styleListLiveData = MutableLiveData<Resource<WrapperStopable<StyleImageFashionListResponse>>>()


    val fashionLiveData = MutableLiveData<Resource<WrapperStopable<StyleFashionImageResponse>>>()

    val styleVideoLiveData = MutableLiveData<Resource<WrapperStopable<StyleFashionVideoResponse>>>()

    val videoListLiveData = MutableLiveData<Resource<WrapperStopable<StyleImageToVideoResponse>>>()

    val videoResultLiveData = MutableLiveData<Resource<WrapperStopable<FileStoryResult>>>()

    val progressLiveData = MutableLiveData<Resource<WrapperStopable<StyleBraraRel>>>()

    val bitmapLiveData = MutableLiveData<Bitmap>()


    val errorLiveData = MutableLiveData<Consumable<Exception?>>()


    val doneLiveData = MutableLiveData<Consumable<Boolean>>()

    val countLiveData = MutableLiveData(0)

    val extraLiveData = MutableLiveData<Resource<WrapperStopable<StyleImgFashionItem>>>()

    val extraStateLiveData = MutableLiveData<Resource<WrapperStopable<StyleImgFashionItem>>>()

    private val progressState = MutableStateFlow<Int?>(null)
    val progressFlow = progressState
    private val resultState = MutableStateFlow<String?>(null)
    val resultFlow = resultState

    var selectedStyle: StyleImgFashionItem? = null
    var bitmap: Bitmap?= null

    /**
     * Starts with an empty list and keeps the upstream collection alive for 5 seconds after the
     * last subscriber leaves.
     */
    val allJobsFlow = jobRepository.getAllJobs()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    private var rangesJob: Job? = null

    /**
     * rangesJob may be null if no range processing was started; resumeProgress is called either
     * way.
     */
    fun stopProgress() {
        rangesJob?.cancel()
        aiToolUseCase.repository.resumeProgress()
    }

    fun processBitmap(bitmapPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            OfflineProcessingHelper.processImage(AppEvents.appContext, bitmapPath)
        }
    }

    /**
     * Each call replaces rangesJob without cancelling the previous job, so stopProgress cancels
     * only the most recent one.
     */
    fun startRangeProcessing(ranges: ArrayList<ImageRange>){
            rangesJob = viewModelScope.launch(Dispatchers.IO) {
                videoJobManager.processJobRanges(ranges)
            }
    }

    fun generateFashion(bitmap: Bitmap, item: StyleImgFashionItem,token : String){
            // Setting value directly means this must be called on the main thread.
            bitmapLiveData.value = bitmap
            viewModelScope.launch(Dispatchers.IO) {
                    try {
                        item.let {
                            val flow = aiToolUseCase.repository.generateStyleFashion(
                                bitmap = bitmap,
                                prompt = it.prompt,
                                negativePrompt = it.negativePrompt,
                                name = token
                            )
                            flow.collect { res ->
                                fashionLiveData.value = Resource.Success(WrapperStopable(res))
                            }
                        }
            }catch (e: Exception) {
                        // A failure is reported twice: as DataError -1 on fashionLiveData, and as
                        // a one-shot Consumable on errorLiveData.
                        fashionLiveData.value = Resource.DataError(-1, e.message)
                        errorLiveData.value = Consumable(e)
                    }
            }
    }

    /**
     * Same repository call as generateFashion, and results are also published to fashionLiveData.
     */
    fun generateStyleImage(bitmap: Bitmap,item: StyleImgFashionItem,token: String){
        bitmapLiveData.value = bitmap
            viewModelScope.launch(Dispatchers.IO) {
                    try {
                        item.let {
                            val flow = aiToolUseCase.repository.generateStyleFashion(
                                bitmap = bitmap,
                                prompt = it.prompt,
                                negativePrompt = it.negativePrompt,
                                name = token
                            )
                            flow.collect { res ->
                                fashionLiveData.value = Resource.Success(WrapperStopable(res))
                            }
                        }
                    }catch (e: Exception) {
                        fashionLiveData.value = Resource.DataError(-1, e.message)
                        errorLiveData.value = Consumable(e)
                    }
            }
    }

    fun loadStyleFashionList(type: String,fileSize: Long,token: String){
        val styleFile = File(Application.instance?.filesDir, "list_style_fashion.json")
            // Loading is shown only when no cached file exists; otherwise the cached list is shown
            // first.
            if (!styleFile.exists()) {
                styleListLiveData.postValue(Resource.Loading())
            }
            // The cache read and the network fetch run concurrently, and neither waits for the
            // other.
            viewModelScope.launch(Dispatchers.IO) {
                    dataRepositoryRepository.getAllListStyleFashionLocal(styleFile).let {
                        // A cached list that is missing or empty deletes the file so it is not
                        // read again.
                        if (!it.data?.data.isNullOrEmpty()) {
                            it.data?.let { img2img ->
                                styleListLiveData.value = Resource.Success(WrapperStopable(img2img))
                            }
                        }else {
                            styleFile.delete()
                        }
                    }
            }

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val flow = aiToolUseCase.repository.getStyleImgToImgList(type,fileSize,token)
                    // Each network result replaces the shown list and overwrites the cache file,
                    // one after the other.
                    flow.collect { res ->
                        styleListLiveData.value = Resource.Success(WrapperStopable(res))
                        dataRepositoryRepository.writeNewStyleFashionDataToFile(styleFile,res)
                    }

                }catch (error: Exception) {
                    // Network errors go only to errorLiveData; styleListLiveData keeps its last
                    // value.
                    errorLiveData.value = Consumable(error)
                }
            }

    }

    fun loadStyleVideoList(type: String, fileSize: Long,token: String){
        val styleFile = File(Application.instance?.filesDir, "list_style_video.json")
        // Posted unconditionally, even when a cached file exists.
        styleListLiveData.postValue(Resource.Loading())
            viewModelScope.launch(Dispatchers.IO) {
                // StyleVideoListLoader deletes the cache file when its list is empty.
                StyleVideoListLoader(
                    viewModel = this@StyleFashionViewModel,
                    file = styleFile
                ).load()
            }

            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val flow = aiToolUseCase.repository.getStyleBraraRelList(type,fileSize,token)
                    // Each emission both updates the UI and rewrites the cached file.
                    flow.collect { res->
                        // Gửi dữ liệu mới đến UI
                        videoListLiveData.value = Resource.Success(WrapperStopable(res))
                        // Ghi dữ liệu mới vào tệp
                        dataRepositoryRepository.writeNewStyleVideoDataToFile(styleFile, res)
                    }
                }catch (error: Exception) {
                    errorLiveData.value = Consumable(error)
                }
            }
    }
}
