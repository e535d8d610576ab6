package app.alledor.logo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import telverel.BannerAdsViewModel
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.async2.SuspendTask

class AiToolViewModel(val aiToolUseCase: RepositoryHolder) : BannerAdsViewModel() {
    private val _pageIndex = MutableLiveData(0)
    var title = ""

    /**
     * Set by the font save job to either a saved file path or an error.
     */
    val fontResult = MutableLiveData<Resource<String?>>()

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> = _loadingState

    private var saveJob: Job? = null

    fun processRanges(ranges: ArrayList<*>) {
        // Runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view model
        // is cleared. The handle is kept in saveJob.
        saveJob = viewModelScope.launch(Dispatchers.IO, block = SuspendTask(this, ranges, null, 9))
    }
}
