/*
 * Trims a string and capitalises only its first character, so " hello World " becomes "Hello
 * World".
 */
package com.brivaza.global.alledor.util.ext

val pascalCaseWord = { s: String ->
    val trimmed = s.trim()
    val pascalCase = if (trimmed.isNotEmpty()) {
        val first = if (trimmed[0].isLowerCase()) trimmed[0].titlecase() else trimmed[0].toString()
        first + trimmed.substring(1)
    } else trimmed
    pascalCase
}
