package aitool

import android.graphics.Bitmap
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import util.toMultipartPart

class ImgToImgTransferJob(
    private val item: StyleImgFashionItem,
    private val bitmap: Bitmap,
    private val holder: StyleRepositoryHolder,
    private val prompt: String
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // The whole request build and its collection sit inside this try, so any failure,
            // including one from encoding the bitmap, is caught below.
            val promptPart = d_2.U(item.name)
                .toRequestBody("text/plain".toMediaType())
            val imagePart = bitmap.toMultipartPart()
            holder.dataRepository.transferImgToImgBanana(
                promptPart,
                arrayListOf(imagePart),
                prompt
            ).collect(AiToolResponseCollector(holder, 2))
        } catch (e: Throwable) {
            // The failure is reported on the main dispatcher, so the emitter runs on the UI thread
            // whatever dispatcher the request failed on.
            withContext(Dispatchers.Main) {
                ThrowableEmitter(holder, e).run(this)
            }
        }
    }
}
