/*
 * Trims, splits on whitespace and joins the lowercased words with underscores, so "  My Big File"
 * becomes "my_big_file".
 */
package com.brivaza.global.alledor.util.ext

fun String.toSnakeCase(): String {
    val trimmed = this.trim()
    return trimmed.split(Regex("\\s+")).filter { it.isNotBlank() }.joinToString("_") { it.lowercase() }
}
