package aitool

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.remote.Resource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import wrapper.ResourceWrapper

class TransferImgToImgJob(
    private val item: StyleImgToImgItem,
    private val bitmaps: List<Bitmap>,
    private val viewModel: AiToolViewModel,
    private val styleName : String
) {
    suspend fun run() {
        try {
            // The normalized item name is sent as a plain-text request body.
            val rb = normalize(item.name)
                .toRequestBody("text/plain".toMediaType())

            // One multipart part per bitmap, in list order.
            val files = bitmaps.map { it.toMultipartPart() }

            viewModel.repository.transferImgToImgBanana(rb, files,styleName)
                .collect(ResourceForwarder(viewModel, 1))
        } catch (e: Throwable) {
            viewModel.transferState.postValue(
                ResourceWrapper(Resource.DataError(-1, e.message)))
        }
    }

}
