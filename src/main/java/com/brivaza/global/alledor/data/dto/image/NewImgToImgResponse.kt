/*
 * Holds the returned image strings, an untyped parameter map and an info string.
 */
package com.brivaza.global.alledor.data.dto.image

data class NewImgToImgResponse(
    val images: List<String>,
    val parameters: Map<String, Any>,
    val info: String
)
