package app.alledor.logo

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Takes the last inline image of the first candidate, saves it as a file and
 * publishes the file's path (or an error when there is no image).
 */
internal class FontCandidateSaveJob(
    private val response: FontResponse,
    private val viewModel: AiToolViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutableState = viewModel.fontResult
        // With no candidates an error is published rather than leaving the previous result in
        // place.
        if (response.candidates.isEmpty()) {
            mutableState.value = Resource.DataError(0, "")
            return
        }
        val parts = response.candidates.first().content?.parts

        var bytes: String? = null
        if (parts != null) {
            // Later parts overwrite earlier ones, so the last part with inline data wins. If no
            // part has any, bytes stays null.
            for (item in parts) {
                if (item.inlineData?.data != null) bytes = item.inlineData?.data
            }
        }
        if (bytes != null) {
            val encoded: String = bytes
            // Decoding and saving run on IO; the result is set back on Main.
            val file = withContext(Dispatchers.IO) {
                val decoded = Base64.decode(encoded, 0)
                val bitmap = decoded.decodeScaledBytes()
                bitmap?.saveToTempFile()
            }
            // Bytes that give no bitmap are an error, not a success without a path.
            if (file == null) {
                mutableState.value = Resource.DataError(0, "")
                return
            }
            mutableState.value = Resource.Success(file.path)
        } else {
            mutableState.value = Resource.DataError(0, "")
        }
    }
}
