/*
 * Builds a FontRequest from the prompt, the fixed "ai-art" string and the lowercased language,
 * then collects the repository's logo generation flow into GenAILogoCollector, which updates the
 * view model.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import com.brivaza.global.alledor.data.dto.aisignature.FontRequest
import java.util.Locale

suspend fun generateAILogo(
    viewModel: AILogoViewModel,
    prompt: String,
    language: String
) {
    val lowerLanguage = language.lowercase(Locale.getDefault())
    val fontRequest = FontRequest(

        prompt,
        "ai-art",
        lowerLanguage
    )
    viewModel.aiToolUseCase.repository.genAILogo(fontRequest).collect(
        GenAILogoCollector(
            viewModel
        )
    )
}
