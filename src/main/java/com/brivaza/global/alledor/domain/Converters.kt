/*
 * Joins a list's items, nulls written as "null", into comma-separated text.
 */
package com.brivaza.global.alledor.domain

object Converters {
    fun joinWithComma(list: List<*>): String = list.joinToString(",")
}
