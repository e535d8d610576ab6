/*
 * Routes one flow's emitted values to a view model's live fields, choosing the handling by the
 * `actionType` fixed at construction. Action 0 decodes a base64 image, saves it to a temp file and
 * publishes the bitmap with its ratio. Actions 1 and 2 pass the value to emitter blocks. Any other
 * action treats the value as a progress number. Each branch switches to `Dispatchers.Main` before
 * touching the view model, so `emit` may be called from a background dispatcher.
 */
package aitool

import android.graphics.Bitmap
import android.util.Base64
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.data.dto.ImageWithRatio
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance serves one request type; the same `actionType` applies to every value the flow
 * emits.
 */
class AiToolResponseCollector(
    private val viewModel: StyleFashionViewModel,
    private val actionType: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (actionType) {
            0 -> {
                // A nullable cast lets null through to the error branch, while a value of any
                // other type throws `ClassCastException` here.
                val response = value as AIExpandResponse?
                if (response == null) {
                    response.toString()
                    withContext(Dispatchers.Main, ErrorEmitter(viewModel, null) as suspend CoroutineScope.() -> Any?)
                } else {
                    // Flag 0 is `Base64.DEFAULT`; text that is not valid base64 throws
                    // `IllegalArgumentException` out of `emit`.
                    val decodedBytes: ByteArray = Base64.decode(response.content.base64Image, 0)
                    val decoded: Bitmap? = decodedBytes.decodeScaledBytes()
                    // The save step is skipped when scaled decoding yields no bitmap, so `uri` is
                    // null whenever `decoded` is.
                    val uri = decoded?.saveToTempFile()
                    withContext(Dispatchers.Main) {
                        // If decoding or the uri step gives null, generateResult is set to null
                        // instead of an error. The ratio is width:height, e.g. a 1024x768 bitmap
                        // gives "1024:768".
                        val looseStatus: Resource<ImageWithRatio?>? =
                            if (uri != null && decoded != null) {
                                Resource.Success(
                                    ImageWithRatio(
                                        "${decoded.width}:${decoded.height}", uri.path, decoded
                                    )
                                )
                            } else {
                                null
                            }
                        viewModel.generateResult.value = looseStatus
                    }
                }
            }

            1 -> {
                // A null fashion response goes to the video error emitter and a non-null one goes
                // to the success emitter; both run on Main.
                val status = value as AIFashionResponse?
                if (status == null) {
                    withContext(Dispatchers.Main, VideoErrorEmitter(viewModel, null) as suspend CoroutineScope.() -> Any?)
                } else {
                    withContext(Dispatchers.Main, FashionSuccessEmitter(viewModel, status, null) as suspend CoroutineScope.() -> Any?)
                }
            }

            2 -> {
                // Action 2 passes on the Resource unchanged, null included, with the fixed extra
                // argument 4.
                val result = value as Resource<*>?
                withContext(Dispatchers.Main, ResourceEmitter(viewModel, result, null, 4) as suspend CoroutineScope.() -> Any?)
            }

            else -> {
                // The fallback expects a Number; a null or non-numeric value throws here, and a
                // fractional value is truncated by `toInt`.
                val intValue = (value as Number).toInt()
                withContext(Dispatchers.Main) {
                    viewModel.progress.value = intValue
                }
            }
        }
    }
}
