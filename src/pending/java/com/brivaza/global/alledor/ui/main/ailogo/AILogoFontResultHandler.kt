/*
 * Turns a font response into a Resource on the logo view model's _uris. It takes the base64 inline
 * data from the first candidate, decodes and scales it, and saves it to a temp file. It posts
 * DataError(0, "") if there are no candidates, no inline data, or the decode fails.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile

class AILogoFontResultHandler(
    private val response: FontResponse,
    private val model: AILogoViewModel
) {
    fun handle() {
        if (response.candidates.isEmpty()) {
            model._uris.value = Resource.DataError(0,"")
            return
        }

        // The last part carrying inline data wins
        var data: String? = null
        // Only the first candidate is read. A null content or parts list leaves data null.
        response.candidates.first().content?.parts?.forEach {
            if (it.inlineData?.data != null)  {
                data = it.inlineData?.data
            }
        }

        val result = data
        if (result != null) {
            val bytes = Base64.decode(result, Base64.DEFAULT)
            val target = bytes.decodeScaledBytes()

            // A failed decode gives a null target and is reported as an error.
            val file = target?.saveToTempFile()

            // Success depends on the decode, not on saving, so a save that returns null is posted
            // as Success with a null path.
            model._uris.value = if (target != null) Resource.Success(file?.path) else Resource.DataError(0,"")
        }
        else model._uris.value = Resource.DataError(0,"")
    }
}
