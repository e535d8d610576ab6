/*
 * Holds the UI state for the AI tool screens: the chosen style, photos, expand input, watermark
 * flags and the request outcome. Callers write the fields, and the request methods read them.
 * `applyWatermark`, `uploadPhotos` and `transferImgToImg` first post Loading on the main-thread
 * side and then launch their work on `Dispatchers.IO` in `viewModelScope`. That work is cancelled
 * when the view model is cleared. `transferImgToImg` builds its multipart request inline and
 * forwards results through `ResourceForwarder`. It reports failures to both `transferState` and
 * `resultFlow`.
 */
package aitool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import com.brivaza.global.alledor.data.dto.AlbumObject
import com.brivaza.global.alledor.data.dto.RatioPhoto
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.DataRepositorySource
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.ext.toSnakeCase
import app.ads.AppHelper
import com.brivaza.global.alledor.util.wrapper.Event
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList

class AiToolViewModel(
    val repository: DataRepositorySource,
    aiToolUseCase: RepositoryHolder
)  : ViewModel() {
    private val _styleSelection = MutableLiveData<StyleImgToImgItem>()
    val styleSelection: LiveData<StyleImgToImgItem> = _styleSelection

    val watermarkState = MutableLiveData<Any?>()

    private val _progressStateLive = MutableLiveData<Any?>()
    val progressStateLive: LiveData<Any?> = _progressStateLive

    /**
     * The photos chosen for the request, set by the photo-picking screen.
     */
    val styleState = MutableLiveData<List<AlbumObject>>()

    var canSubmit = false
    val uploadState = MutableLiveData<Any?>()
    val transferState = MutableLiveData<Event<Resource<*>>?>()
    /**
     * A StateFlow needs an initial value, so it starts as an Event holding null rather than as
     * null.
     */
    val resultFlow = MutableStateFlow<Event<Resource<*>>?>(Event(null))
    /**
     * The path of the generated image shown on the result screen.
     */
    val generateState = MutableLiveData<String>()
    val ratioEvent = MutableLiveData<Event<RatioPhoto>>()
    var enableWatermark = true
    var enableRetry = true
    val applyState = MutableLiveData<Event<Resource<*>>?>()
    private val _errorStateLive = MutableLiveData<Any?>()
    /**
     * The bitmaps of the last request, sent again when the result screen regenerates.
     */
    var photoList: List<Bitmap> = ArrayList()
    val errorStateLive: LiveData<Any?> get() = _errorStateLive
    var ready = true

    // AI Expand input: the chosen photo and the target ratio.
    val chosenAlbum = MutableLiveData<AlbumObject>()
    /**
     * It can be changed only through `setExpandRatio`, and it stays null until that is called.
     */
    var expandRatio: RatioPhoto? = null
        private set
    // AI Expand: where the result screen saved the image, for the share screen.
    val savePath = MutableLiveData<String>()

    fun setPhotoSelected(path: String) {
        // Only the path comes from the caller; the id and name are empty, `imageLength` is 0 and
        // `status` is true.
        chosenAlbum.value = AlbumObject(idAlbum = "", nameAlbum = "", path = path, status = true, imageLength = 0)
    }

    fun setExpandRatio(ratio: RatioPhoto) {
        expandRatio = ratio
    }

    fun applyWatermark(bitmap: Bitmap, watermark: Drawable, useDefault: Boolean) {
        // Loading is posted before the job launches, so an observer sees it before any result that
        // `SaveBitmapCollector` produces.
        applyState.postValue(Event(Resource.Loading<String>()))
        viewModelScope.launch(Dispatchers.IO) {
            SaveBitmapCollector(this@AiToolViewModel, bitmap, watermark, useDefault).run()
        }
    }

    fun selectStyle(styleImgToImgItem: StyleImgToImgItem) {
        // `postValue` delivers on the main thread later, so a read of `styleSelection` right after
        // this call may still return the old item.
        _styleSelection.postValue(styleImgToImgItem)
    }

    fun uploadPhotos(
        photos: List<Bitmap>,
        styleImgToImgItem: StyleImgToImgItem,
        token: String
    ) {
        // Unlike `transferImgToImg`, this path sets only `transferState` to Loading and leaves
        // `resultFlow` unchanged.
        transferState.postValue(Event(Resource.Loading<Any>()))
        viewModelScope.launch(Dispatchers.IO) {
            TransferImgToImgJob(
                styleImgToImgItem,
                photos,
                this@AiToolViewModel,
                token
            ).run()
        }
    }

    fun transferImgToImg(
        photos: List<Bitmap>,
        styleImgToImgItem: StyleImgToImgItem,
        token: String
    ) {
        transferState.postValue(Event(Resource.Loading<Any>()))
        // Both channels show Loading before any IO begins. resultFlow is set directly, while
        // transferState uses postValue.
        resultFlow.value = Event(Resource.Loading<Any>())
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The style name is converted to snake case and sent as a `text/plain` part.
                val nameBody: RequestBody =
                    styleImgToImgItem.name.toSnakeCase().toRequestBody("text/plain".toMediaType())
                // One part per bitmap, in input order.
                val photoParts: List<MultipartBody.Part> = photos.map { AppHelper.toMultipartPart(it) }
                // If the repository returns null, `!!` throws `NullPointerException`. The
                // Throwable branch below catches it, and it is reported as `DataError(-1,
                // null)`-style output with the exception's message.
                repository
                    .transferImgToImgGeneral(
                        nameBody,
                        photoParts,
                        token
                    )!!
                    .collect(ResourceForwarder(this@AiToolViewModel, 2))
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing the view model stops the coroutine
                // instead of being reported as a data error.
                throw e
            } catch (throwable: Throwable) {
                // Every other failure reaches both channels with code -1 and the throwable's
                // message, which may be null.
                transferState.postValue(
                    Event(
                        Resource.DataError<Any>(
                            -1,
                            throwable.message
                        )
                    )
                )
                // The StateFlow is assigned directly from the IO coroutine, while the LiveData
                // above needs `postValue` off the main thread.
                resultFlow.value =
                    Event(
                        Resource.DataError<Any>(
                            -1,
                            throwable.message
                        )
                    )
            }
        }
    }
}
