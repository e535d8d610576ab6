/*
 * Loads a cached style list from a file and publishes it as a success on the main thread.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.dto.home.style.StyleImageFashionResponse
import com.brivaza.global.alledor.data.remote.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun AIToolViewModel.loadLocalListStyleFashion(file: File) {
    val data = dataRepository.getAllListStyleFashionLocal(file).data as StyleImageFashionResponse?
    if (data?.data.isNullOrEmpty()) {
        // A missing or empty list means the cache file is useless, so it is deleted and the
        // LiveData keeps its old value.
        file.delete()
        return
    }
    withContext(Dispatchers.Main) {
        data?.let { styleListLiveData.value = Resource.Success(it) }
    }
}
