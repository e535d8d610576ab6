/*
 * Immutable value bundling content text, a stream flag, an AiLogoConfig and two more strings.
 */
package com.brivaza.global.alledor.data.dto.aisignature

data class AiLogoRequest(
    val content: String,
    val stream: Boolean,
    val generationConfig: AiLogoConfig,
    val codeProject: String,
    val userType: String,
)
