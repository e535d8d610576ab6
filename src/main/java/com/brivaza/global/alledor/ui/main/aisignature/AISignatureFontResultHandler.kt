/*
 * Turns a font response into a Resource on the view model's fontResult. It takes the base64 inline
 * data from the first candidate, decodes and scales it, and saves it to a temp file. It then posts
 * Success with the file path. It posts DataError(0, "") if there are no candidates or no data, or
 * if decoding or saving yields null.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.decodeScaledBytes
import com.brivaza.global.alledor.util.saveToTempFile

class AISignatureFontResultHandler(
    private val response: FontResponse,
    private val model: AISignatureViewModel
) {
    fun handle() {
        if (response.candidates.isEmpty()) {
            model.fontResult.value = Resource.DataError(0,"")
            return

        }

        // The last part carrying inline data wins
        var data: String? = null
        // Only the first candidate is read. A null content or parts list leaves data null, which
        // ends in an error.
        response.candidates.first().content?.parts?.forEach {
            if (it.inlineData?.data != null)  {
                data = it.inlineData?.data
            }
        }

        val result = data
        if (result != null) {
            // Malformed base64 makes Base64.decode throw IllegalArgumentException, and nothing
            // here catches it.
            val bytes = Base64.decode(result, Base64.DEFAULT)
            val target = bytes.decodeScaledBytes()

            // If decoding fails, target is null and an error is posted instead.
            val file = target?.saveToTempFile()

            model.fontResult.value = if (file == null) Resource.DataError(0,"") else Resource.Success(file.path)
        }
        else model.fontResult.value = Resource.DataError(0,"")
    }
}
