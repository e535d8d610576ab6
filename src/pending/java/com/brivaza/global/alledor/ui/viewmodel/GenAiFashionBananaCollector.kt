/*
 * Copies every emitted resource, including null, straight into the view model's message LiveData,
 * switching to the main thread because LiveData's value setter must run there.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class GenAiFashionBananaCollector(private val viewModel: AIToolViewModel) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        withContext(Dispatchers.Main) {
            viewModel.messageLiveData.value = value
        }
    }

}
