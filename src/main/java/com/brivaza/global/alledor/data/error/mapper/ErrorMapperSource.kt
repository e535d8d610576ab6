/*
 * Contract for mapping error codes to messages and resolving string resource ids.
 */
package com.brivaza.global.alledor.data.error.mapper

interface ErrorMapperSource {
    val errorsMap: Map<Int, String>
    fun getErrorString(errorId: Int): String
}
