/*
 * Sends one image-to-image style request by building a plain-text part from the item's name in
 * snake case and a multipart part from the bitmap, then passing both, with the prompt, to the
 * repository's transfer call. Every value the returned flow emits goes to an
 * AiToolResponseCollector tied to the holder, and any throwable raised while building or
 * collecting is handed to a ThrowableEmitter on the main dispatcher.
 */
package aitool

import android.graphics.Bitmap
import app.ads.AppHelper
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.flow.Flow

class ImgToImgTransferJob(
    private val item: StyleImgFashionItem,
    private val bitmap: Bitmap,
    private val holder: StyleFashionViewModel,
    private val prompt: String
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // The text part carries the item's name rather than the prompt; the prompt string is
            // passed as its own argument to the repository call.
            val promptPart = item.name.toSnakeCase()
                .toRequestBody("text/plain".toMediaType())
            val imagePart = AppHelper.toMultipartPart(bitmap)
            (holder.dataRepositoryRepository.transferImgToImgBanana(
                promptPart,
                arrayListOf(imagePart),
                prompt
            ) as Flow<Any?>).collect(AiToolResponseCollector(holder, 2))
        } catch (e: Throwable) {
            withContext(Dispatchers.Main, ThrowableEmitter(holder, e, null) as suspend CoroutineScope.() -> Any?)
        }
    }
}
