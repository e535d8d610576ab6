/*
 * Adds a suspending step to the signature view model that asks the repository for a generated
 * image from a prompt, decodes the base64 image in the reply, saves it to a temporary file and
 * publishes the file path or an error through fontResult.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import android.graphics.BitmapFactory
import android.util.Base64
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.util.saveToTempFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Lower-cases the negative text with the default locale before sending, and suspends until the
 * repository flow completes.
 */
internal suspend fun AISignatureViewModel.collectGenAIFont(prompt: String, negative: String) {
    useCase.repository.genAIFont(
        FontRequest(
            prompt,
            "ai-art",
            negative.lowercase(Locale.getDefault())
        )
    ).collect {
        withContext(Dispatchers.Main) {
            // A null reply, an empty candidate list, or no inline data among the first candidate's
            // parts each post DataError with code 0.
            if (it == null) {
                fontResult.value = Resource.DataError(0, "")
            } else {
                // Last part that carries inline image data wins
                val firstPart = it.candidates
                    .ifEmpty {
                        // return@withContext leaves only this block, so collection goes on with
                        // the next emission.
                        fontResult.value = Resource.DataError(0, "")
                        return@withContext
                    }
                    .first()
                    .content
                    ?.parts
                    ?.fold(null as String?) { acc, part -> part.inlineData?.data ?: acc }
                if (firstPart != null) {
                    val firstPartData = Base64.decode(
                        firstPart,
                        Base64.DEFAULT
                    )
                    val decodedImage = BitmapFactory.decodeByteArray(
                        firstPartData,
                        0,
                        firstPartData.size
                    )
                    val imageResult = decodedImage.saveToTempFile()
                    fontResult.value = Resource.Success(imageResult.path)
                } else {
                    fontResult.value = Resource.DataError(0, "")
                }
            }
        }
    }
}
