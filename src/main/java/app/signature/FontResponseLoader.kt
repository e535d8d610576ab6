package app.signature

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FontResponseLoader(
    private val response: FontResponse,
    private val viewModel: AISignatureGenerateViewModel
) {
    suspend fun load() {
        val data = response
        // An empty candidate list and a first candidate with no inline data both post DataError(0,
        // ""). Only the first candidate is read.
        viewModel.resultLiveData.value = if (data.candidates.isEmpty()) {
            Resource.DataError(0, "")
        } else {
            val candidate = data.candidates.first()
            // The last part carrying inline data wins
            var fileUrl: String? = null
            candidate.content?.parts?.forEach {
                if (it.inlineData?.data != null) {
                    fileUrl = it.inlineData?.data
                }
            }

            val encoded = fileUrl
            if (encoded != null) {
                // Base64.decode throws IllegalArgumentException on malformed input, which escapes
                // load() without posting anything. Decoding and saving run on IO.
                val file = withContext(Dispatchers.IO) {
                    val imageBytes = Base64.decode(encoded, Base64.DEFAULT)
                    imageBytes.decodeScaledBytes()?.saveToTempFile()
                }
                // Bytes that give no bitmap are an error, not a success without a path.
                if (file == null) Resource.DataError(0, "") else Resource.Success(file.path)
            } else {
                Resource.DataError(0, "")
            }
        }
    }
}
