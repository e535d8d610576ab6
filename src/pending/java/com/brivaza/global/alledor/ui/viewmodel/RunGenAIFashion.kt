/*
 * Starts the repository's fashion generation and suspends until that flow completes, routing each
 * result through GenAIFashionCollector.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.graphics.Bitmap
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem

suspend fun AIToolViewModel.runGenAIFashion(
    bitmap: Bitmap, fashionItem: StyleImgFashionItem, prompt: String
) {
    aiToolUseCase.repository.genAIFashion(
        bitmap, fashionItem, prompt
    ).collect(GenAIFashionCollector(this))
}
