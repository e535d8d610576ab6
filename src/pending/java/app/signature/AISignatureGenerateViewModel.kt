package app.signature

import telverel.BannerAdsViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.RepositoryHolder
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AISignatureGenerateViewModel(val aiToolUseCase: RepositoryHolder) :
    BannerAdsViewModel() {
    val resultLiveData: MutableLiveData<Resource<*>?> = MutableLiveData<Resource<*>?>()
    val progressLiveData: MutableLiveData<Int> = MutableLiveData<Int>(0)
    var generateJob: Job? = null
    val stateLiveData: MutableLiveData<Any?> =
        MutableLiveData<Any?>()
    var prompt: String = ""
    var font: AIFont? = null

    /**
     * Each range waits its time, then posts its end, so progress climbs in list order; an empty
     * list posts nothing. The job is kept so callers can cancel it.
     */
    fun generate(ranges: ArrayList<ProgressRange>) {
        // Runs on Dispatchers.IO, so progress is posted rather than set.
        generateJob = viewModelScope.launch(Dispatchers.IO) {
            for (progressRange in ranges) {
                delay(progressRange.time)
                progressLiveData.postValue(progressRange.end)
            }
        }
    }
}
