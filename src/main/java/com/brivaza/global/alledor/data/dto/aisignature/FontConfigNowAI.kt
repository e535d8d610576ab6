/*
 * Holds a response modality list, the same shape as AiLogoConfig but a separate type.
 */
package com.brivaza.global.alledor.data.dto.aisignature

data class FontConfigNowAI(
    val responseModalities: List<String>
)
