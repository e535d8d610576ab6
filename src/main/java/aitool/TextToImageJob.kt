/*
 * Requests a text-to-image generation from a prompt, a negative prompt, a tab name and optional
 * reference bitmaps. It publishes Loading and then every Resource the repository flow emits to
 * `fashionListLive`.
 */
package aitool

import android.graphics.Bitmap
import app.ads.AppHelper
import com.brivaza.global.alledor.data.remote.Resource
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class TextToImageJob(
    private val viewModel: StyleViewModel,
    private val referenceImages: List<Bitmap>?,
    private val prompt: String,
    private val negativePrompt: String,
    private val tabName: String
) {
    suspend fun run() {
        // `LiveData.value` may only be set on the main thread, so `run` must be called from a
        // Main-dispatched coroutine.
        viewModel.fashionListLive.value = Resource.Loading<Any>()
        // With no reference images, `parts` stays null and is passed on as null rather than as an
        // empty list.
        val parts = referenceImages?.map { AppHelper.toMultipartPart(it) }
        // Both text bodies are built without a media type.
        val promptBody: RequestBody = prompt.toRequestBody(null)
        val negativeBody: RequestBody = negativePrompt.toRequestBody(null)
        viewModel.repository
            .generateTextToImage(promptBody, negativeBody, parts, tabName)!!
            .collect { viewModel.fashionListLive.value = it as Resource<*> }
    }
}
