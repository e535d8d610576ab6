/*
 * Holds a required list of ValidationError entries in its detail field.
 */
package com.brivaza.global.alledor.data.dto.image

data class Error422(
    val detail: List<ValidationError>
)
