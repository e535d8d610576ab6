package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.dto.home.style.StyleImageToVideoResponse
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A missing, empty or null style list deletes the cache file; otherwise the styles are applied on
 * the main thread.
 */
private suspend fun loadLocalListStyleVideo(viewModel: AIToolViewModel, fileLocal: File) {
    val response = viewModel.dataRepository.getAllListStyleVideoLocal(fileLocal)
    val styleResponse = response.data as StyleImageToVideoResponse?
    if (styleResponse?.data.isNullOrEmpty()) {
        // Nothing usable in the local cache, drop the file
        fileLocal.delete()
    } else {
        // Apply the loaded styles on the main thread
        withContext(Dispatchers.Main) {
            // styleResponse is never null here, because a null response takes the delete branch.
            styleResponse?.let {
                applyLocalStyleVideos(it, viewModel)
            }
        }

    }
}
