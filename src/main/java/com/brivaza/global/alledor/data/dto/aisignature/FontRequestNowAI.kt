/*
 * Request payload with a stream flag and generation config, without Parcel support.
 */
package com.brivaza.global.alledor.data.dto.aisignature

data class FontRequestNowAI(
    val content: String,
    val stream: Boolean,
    val generationConfig: FontConfigNowAI,
    val codeProject: String,
    val userType: String,
    )
