/*
 * Declares the data operations for AI logo, font, fashion, image-expand and video generation. Each
 * is a suspend function that returns a Flow whose items may be null. It also declares a flow of
 * integer progress built from ProgressRange values, with plain pauseProgress and resumeProgress
 * calls beside it. The interface fixes no call order.
 */
package com.brivaza.global.alledor.domain.repository

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.dto.aisignature.FontResponse
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIExpandResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.CheckVideoResponse
import com.brivaza.global.alledor.domain.entity.remote.aitool.SubmitVideoResponse
import kotlinx.coroutines.flow.Flow

interface AIToolRepository {
    suspend fun genAILogo(fontRequest: FontRequest) : Flow<FontResponse?>
    suspend fun genAIFont(fontRequest: FontRequest) : Flow<FontResponse?>
    suspend fun genAIFashion(bitmap: Bitmap, item: StyleImgFashionItem, token: String) : Flow<AIFashionResponse?>

    suspend fun fetchAIExpand(imagePath: String, ratio: String, token: String) : Flow<AIExpandResponse?>

    suspend fun loadingFlow(ranges: List<ProgressRange>) : Flow<Int>

    fun pauseProgress()
    fun resumeProgress()
    /**
     * Both video calls take the token; checkAIVideo is keyed by a taskId string rather than by an
     * image.
     */
    suspend fun fetchAIVideo(bitmap: Bitmap, prompt: String, ratio: String, token: String): Flow<SubmitVideoResponse?>
    suspend fun checkAIVideo(taskId: String, token: String): Flow<CheckVideoResponse?>
}
