package com.brivaza.global.alledor.domain.repository

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem

interface AIToolRepository {
    suspend fun genAILogo(fontRequest: FontRequest) : ApiResult<String?>
    suspend fun genAIFont(fontRequest: FontRequest) : ApiResult<String?>
    suspend fun genAIFashion(image: Bitmap, styleImgFashionItem: StyleImgFashionItem, description: String) : ApiResult<String?>

    /**
     * Unlike the generate calls, success here always carries a non-null String.
     */
    suspend fun fetchAIExpand(image: String, ratio: String, sync: String) : ApiResult<String>

    /**
     * Suspends to build the flow; progress values arrive through collecting it.
     */
    suspend fun loadingFlow(endpoints: List<String>) : kotlinx.coroutines.flow.Flow<ProgressState>

    fun pauseProgress()
    fun resumeProgress()
    suspend fun fetchAIVideo(image: Bitmap, prompt: String, style: String, ratio: String): ApiResult<String>
    suspend fun checkAIVideo(id: String, prompt: String): ApiResult<ResponseAiVideo?>
}
