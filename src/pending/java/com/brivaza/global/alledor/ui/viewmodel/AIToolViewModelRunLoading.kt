package com.brivaza.global.alledor.ui.viewmodel

import java.util.ArrayList
import com.brivaza.global.alledor.data.ProgressRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects the loading progress and publishes it on the main thread
 */
private suspend fun runLoading(viewModel: AIToolViewModel, list: ArrayList<ProgressRange>) {
    // Suspends until the flow completes, switching to Main for each emitted percent.
    viewModel.aiToolUseCase.repository.loadingFlow(list).collect { percent ->
        withContext(Dispatchers.Main) {
            viewModel.progressPercent.value = percent
        }
    }
}
