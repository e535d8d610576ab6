/*
 * Collects the expand flow. Each value is cast to AIExpandResponse; a null response clears
 * expandResultLiveData, and any other response has its base64 image decoded, scaled, saved to a
 * temp file and passed to fetchAIExpandResult on Main.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.util.Base64
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class AIToolViewModelFetchAIExpandCollector<T>(
    val viewModel: AIToolViewModel
):FlowCollector<T>{


    override suspend fun emit(value: T) {
        // The cast is unchecked against T, so a value of any other non-null type throws
        // ClassCastException here.
        val response = value as AIExpandResponse?

        if (response == null) {
            withContext(Dispatchers.Main) {
                viewModel.expandResultLiveData.value = null
            }
        } else {
            // Decoding and saving run on the caller's dispatcher, which is IO in fetchAIExpand;
            // only the LiveData write switches to Main.
            val bytes = Base64.decode(response.content.base64Image, Base64.DEFAULT)
            val bitmap = bytes.decodeScaledBytes()

            val path = bitmap?.saveToTempFile()
            withContext(Dispatchers.Main) {
                fetchAIExpandResult(viewModel, path, bitmap)
            }
        }
    }

}
