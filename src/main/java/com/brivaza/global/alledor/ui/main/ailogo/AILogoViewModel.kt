/*
 * Holds the AI logo screen's observable state: status and result resources, an integer progress
 * value starting at 0, and the current prompt. runLoading collects the repository's loading flow
 * over the given progress ranges on IO, and hands each value to the main thread truncated to Int.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.usecase.aitool.AIToolUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AILogoViewModel @Inject constructor(val aiToolUseCase: AIToolUseCase) : BaseViewModel() {
    val statusData = MutableLiveData<Resource<String>>()
    val resultData = MutableLiveData<Resource<String>>()
    val loadingProgress = MutableLiveData<Int>(0)
    /**
     * Each runLoading call overwrites this reference without cancelling a job already stored here.
     */
    var loadingJob: Job? = null
    var prompt = ""

    fun runLoading(ranges: ArrayList<ProgressRange>) {
        loadingJob = viewModelScope.launch(Dispatchers.IO) {
            aiToolUseCase.repository.loadingFlow(ranges).collect {

                withContext(Dispatchers.Main) {
                    loadingProgress.value = it.toInt()
                }

            }
        }
    }
}
