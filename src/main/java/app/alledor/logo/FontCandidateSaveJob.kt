package app.alledor.logo

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.CoroutineScope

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
            val decoded = Base64.decode(bytes, 0)
            val bitmap = decoded.decodeScaledBytes()
            val file = bitmap?.saveToTempFile()
            // Success can carry a null path when the bytes give no bitmap.
            mutableState.value = Resource.Success(file?.path)
        } else {
            mutableState.value = Resource.DataError(0, "")
        }
    }
}
