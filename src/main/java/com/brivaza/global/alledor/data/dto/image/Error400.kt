/*
 * Holds a single required detail string that has no default value.
 */
package com.brivaza.global.alledor.data.dto.image

data class Error400(
    val detail: String
)
