package com.brivaza.global.alledor.domain.usecase.aitool

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

/**
 * Inputs of one AI fashion generation: the photo, the chosen style and the integrity token.
 */
class FashionParamJob(val bitmap: Bitmap, val item: StyleImgFashionItem, val token: String)

fun AIToolUseCase.createFashionParamJob(bitmap: Bitmap, item: StyleImgFashionItem, token: String) =
    FashionParamJob(bitmap, item, token)

/**
 * Runs the fashion generation and hands each answer to [onResult] with a null error (a null
 * answer when the server gave none); a failure gives a null answer and its message. The fashion
 * and banana flows send the same request; [isBanana] only tells the caller's flows apart.
 */
suspend fun AIToolUseCase.generateTextToImage(
    param: FashionParamJob,
    isBanana: Boolean,
    onResult: (AIFashionResponse?, String?) -> Unit,
) {
    try {
        repository.genAIFashion(param.bitmap, param.item, param.token).collect { onResult(it, null) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        onResult(null, e.message ?: "Unknown error")
    }
}

/**
 * AI Expand of the image at [bitmap] (a file path) to [ratio] ("W:H").
 */
suspend fun AIToolUseCase.expand(bitmap: String, ratio: String, accessToken: String): Flow<AIExpandResponse?> =
    repository.fetchAIExpand(bitmap, ratio, accessToken)
