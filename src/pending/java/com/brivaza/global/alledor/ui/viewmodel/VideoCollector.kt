/*
 * Receives each Resource from the video-style fetch and passes it to the view model's
 * loadingLiveData through i on the main thread. A data-less resource is passed on at once. A
 * resource with data is turned into JSON with Gson. It is passed on only when localFile is missing
 * or its text differs, and then only after the repository writes the JSON there.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import java.io.File

internal class VideoCollector(
    private val localFile: File,
    private val viewModel: AIToolViewModel
) : FlowCollector<Resource<StyleImageToVideoResponse>> {

    override suspend fun emit(value: Resource<StyleImageToVideoResponse>) {
        handleResource(value)
    }

    private suspend fun handleResource(resource: Resource<StyleImageToVideoResponse>) {
        val data = resource.data
        if (data == null) {
            withContext(Dispatchers.Main) {
                viewModel.loadingLiveData.i(resource)
            }
            return
        } else {
            val resJson = Gson().toJson(data)
            // Only rewrite the local cache and notify when the remote content differs from it
            if (!localFile.exists() || resJson != localFile.readText()) {
                viewModel.dataRepository.writeAllListStyleLocal(localFile, resJson)
                withContext(Dispatchers.Main) {
                    // This is the same call as the empty-data branch, so the file write is the
                    // only difference between the two paths.
                    viewModel.loadingLiveData.i(resource)
                }
            }
        }
    }
}
