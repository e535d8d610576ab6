/*
 * Passes each generated fashion result from the flow to one of two view-model handlers on the main
 * thread, picking the empty-result handler when the flow emits null instead of a response.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GenAIFashionCollector (private val viewModel: AIToolViewModel) : FlowCollector<AIFashionResponse?> {
    override suspend fun emit(value: AIFashionResponse?) {
        if (value == null) {
            withContext(Dispatchers.Main) { handleEmptyFashionResponse(viewModel) }
        } else {
            withContext(Dispatchers.Main) { handleFashionResponse(viewModel, value) }
        }
    }
}
