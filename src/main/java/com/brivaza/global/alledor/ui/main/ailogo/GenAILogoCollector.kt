/*
 * Turns a generation response into a result on the view model. The first candidate's inline image
 * data is Base64-decoded into a bitmap and saved as a temp file, and that file's path is posted as
 * Success. A null response, an empty candidate list or the absence of inline data each post a
 * DataError instead. generateAILogo passes this collector to the repository's flow.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.graphics.BitmapFactory
import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class GenAILogoCollector(private val viewModel: AILogoViewModel) :
    FlowCollector<FontResponse?> {
    override suspend fun emit(value: FontResponse?) {
        if (value == null) {
            withContext(Dispatchers.Main) {
                viewModel.resultData.value = Resource.DataError(0, "")
            }
            return
        }
        // Decoding and saving below run on IO; results are set on Main.
        withContext(Dispatchers.Main) {
            if (value.candidates.isEmpty()) {
                viewModel.resultData.value = Resource.DataError(0, "")
                return@withContext
            }
            // Only the first candidate is examined, and any others are ignored.
            val candidate = value.candidates.first()
            // The last part that carries inline image data wins
            var inlineData:String? = null
            candidate.content?.parts?.forEach { part ->
                part.inlineData?.data?.let { inlineData = it}
            }
            if (inlineData != null) {
                val encoded: String = inlineData
                // withContext suspends the Main block until the file is written, so resultData is
                // set only after saving finishes.
                val uri = withContext(Dispatchers.IO) {
                    val imageBytes =
                        Base64.decode(encoded, 0)
                    val bitmap =
                        BitmapFactory.decodeByteArray(
                            imageBytes,
                            0,
                            imageBytes.size
                        )
                    bitmap.saveToTempFile()
                }
                viewModel.resultData.value = Resource.Success(uri.path)
            } else {
                viewModel.resultData.value = Resource.DataError(0, "")
            }
        }
    }
}
