/*
 * Sends a style transfer request for an AiToolViewModel. The item's name in snake case becomes a
 * text/plain request body, and each bitmap becomes a multipart part through AppHelper. The
 * repository's response flow is forwarded to a ResourceForwarder with code 1.
 */
package aitool

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import app.ads.AppHelper
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.wrapper.Event
import kotlin.coroutines.cancellation.CancellationException

class TransferImgToImgJob(
    private val item: StyleImgToImgItem,
    private val bitmaps: List<Bitmap>,
    private val viewModel: AiToolViewModel,
    private val styleName : String
) {
    suspend fun run() {
        try {
            val rb = item.name.toSnakeCase()
                .toRequestBody("text/plain".toMediaType())

            val files = bitmaps.map { AppHelper.toMultipartPart(it) }

            viewModel.repository.transferImgToImgBanana(rb, files,styleName)!!
                .collect(ResourceForwarder(viewModel, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            viewModel.transferState.postValue(
                Event(Resource.DataError<Any>(-1, e.message)))
        }
    }

}
