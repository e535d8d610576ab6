/*
 * Hilt-injected view model for the signature flow that keeps the chosen font and prompt with
 * observable results, and turns a list of progress ranges into progress values posted to LiveData.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.brivaza.global.alledor.common.base.BaseViewModel
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.usecase.aitool.AIToolUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AISignatureViewModel @Inject constructor(val useCase: AIToolUseCase) : BaseViewModel() {
    var loadJob: Job? = null
    val progress = MutableLiveData(0)
    val fontResult = MutableLiveData<Resource<String?>>()
    val status = MutableLiveData<Any?>()

    var font: AIFont? = null
    var prompt: String = ""

    /**
     * The coroutine is kept in loadJob so callers can cancel it; values are collected on IO and
     * each is set on the main thread, as LiveData.value requires.
     */
    fun runLoading(ranges: ArrayList<ProgressRange>) {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            useCase.repository.loadingFlow(ranges).collect { result ->
                withContext(Dispatchers.Main) {
                    progress.value = result
                }
            }
        }
    }
}
