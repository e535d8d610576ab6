/*
 * Holds the response modality list that AiLogoRequest carries as its generationConfig.
 */
package com.brivaza.global.alledor.data.dto.aisignature

data class AiLogoConfig(
    val responseModalities: List<String>
)
