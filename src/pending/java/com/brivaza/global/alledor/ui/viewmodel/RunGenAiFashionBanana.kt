/*
 * Sends a bitmap and the fashion item's name as multipart parts for image-to-image generation,
 * then relays each result to the message LiveData through GenAiFashionBananaCollector, suspending
 * until the stream ends.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.CommonUtils
import com.brivaza.global.alledor.util.ext.toPartText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

suspend fun AIToolViewModel.runGenAiFashionBanana(bitmap: Bitmap, fashionItem: StyleImgFashionItem, prompt: String) {
    try {
        // The name goes through toPartText and is then sent as a text/plain request body.
        val textPart = fashionItem.name.toPartText().toRequestBody("text/plain".toMediaType())
        val images = mutableListOf<MultipartBody.Part>()

        // The request carries exactly one image part, built from the input bitmap.
        val part = CommonUtils.createInitImagePart(bitmap)
        images.add(part)

        dataRepository.transferImgToImgBanana(textPart, images, prompt).collect(GenAiFashionBananaCollector(this))
    } catch (e: Throwable) {
        // Any failure of the upload or the result stream is reported as a data error
        withContext(Dispatchers.Main) {
            messageLiveData.value = Resource.DataError(0, e.message)
        }
    }
}
