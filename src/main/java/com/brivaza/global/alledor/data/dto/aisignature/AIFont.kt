/*
 * Immutable value grouping a font's numeric id, custom flag and five descriptive strings.
 */
package com.brivaza.global.alledor.data.dto.aisignature

data class AIFont(
    val id: Int,
    val isCustom: Boolean,
    val type: String,
    val aiPrompt: String,
    val localFile: String,
    val name: String,
    val thumb: String,
)
