/*
 * Holds the state of an AI tool screen: a page index driven by a progress flow, and the outcome of
 * a logo request. processRanges collects the repository's loading flow on IO and posts each value
 * to pageIndex on Main. generateLogo collects genAILogo responses and hands each non-null one to
 * FontCandidateSaveJob, which writes fontResult.
 */
package app.alledor.logo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import telverel.BannerAdsViewModel
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.remote.Resource
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AiToolViewModel(val aiToolUseCase: RepositoryHolder) : BannerAdsViewModel() {
    val pageIndex = MutableLiveData(0)
    var title = ""

    val fontResult = MutableLiveData<Resource<String?>>()

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private var saveJob: Job? = null

    fun processRanges(ranges: List<ProgressRange>) {
        saveJob = viewModelScope.launch(Dispatchers.IO) {
            aiToolUseCase.repository.loadingFlow(ranges).collect {
                // The flow is collected on IO, but setting a LiveData value must happen on the
                // main thread, so each emitted index is switched to Main.
                withContext(Dispatchers.Main) { pageIndex.value = it }
            }
        }
    }

    /**
     * Asks the logo service for an image of [text]; the saved file's path, or an error, lands in
     * fontResult on the main thread.
     */
    suspend fun generateLogo(text: String, userType: String) {
        val request = FontRequest(text, "ai-art", userType.lowercase(Locale.getDefault()))
        aiToolUseCase.repository.genAILogo(request).collect { response ->
            if (response == null) {
                // A null response becomes DataError with code 0 and an empty message, the same
                // form FontCandidateSaveJob uses for its failures.
                withContext(Dispatchers.Main) { fontResult.value = Resource.DataError(0, "") }
            } else {
                withContext(Dispatchers.Main, FontCandidateSaveJob(response, this))
            }
        }
    }
}
