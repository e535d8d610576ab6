/*
 * Mutable record of a language's image resource, name and code.
 */
package com.brivaza.global.alledor.data.dto

data class Language(
    var idImg: Int,
    var name: String,
    var languageCode: String
)
