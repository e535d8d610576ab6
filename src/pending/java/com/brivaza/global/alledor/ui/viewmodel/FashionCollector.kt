/*
 * Receives each Resource emitted by the fashion-style fetch and hands it to AIToolViewModel. A
 * resource without data goes straight to fashionResourceLoading on the main thread. A resource
 * with data is turned into JSON with Gson and compared with the text in localFile. Only a missing
 * file or different text leads to a rewrite through the repository, then fashionResourceSuccess on
 * Main.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

internal class FashionCollector(
    private val localFile: File,
    private val viewModel: AIToolViewModel
) : FlowCollector<Resource<StyleImageFashionResponse>> {

    override suspend fun emit(value: Resource<StyleImageFashionResponse>) {
        handleResource(value)
    }

    private suspend fun handleResource(resource: Resource<StyleImageFashionResponse>) {
        val data = resource.data
        // A data-less resource is forwarded unchanged; localFile is neither read nor written.
        if (data == null) {
            withContext(Dispatchers.Main) {
                viewModel.fashionResourceLoading(resource)
            }
            return
        } else {
            // Unchanged content therefore triggers no callback at all.
            val resJson = Gson().toJson(data)
            // Only rewrite the local cache and notify when the remote content differs from it
            if (!localFile.exists() || resJson != localFile.readText()) {
                viewModel.dataRepository.writeAllListStyleLocal(localFile, resJson)
                withContext(Dispatchers.Main) {
                    viewModel.fashionResourceSuccess(resource)
                }
            }
        }
    }
}
