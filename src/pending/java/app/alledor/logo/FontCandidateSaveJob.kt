package app.alledor.logo

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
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
            val bitmap = com.bumptech.glide.d_2.s(decoded)
            val file = if (bitmap != null) com.bumptech.glide.d_2.T(bitmap) else null
            // Success can carry a null path when the bytes give no bitmap.
            mutableState.value = Resource.Success(file?.path)
        } else {
            mutableState.value = Resource.DataError(0, "")
        }
    }
}
