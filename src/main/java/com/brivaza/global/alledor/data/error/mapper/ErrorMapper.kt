/*
 * Turns numeric error codes into user-facing messages by resolving Android string resources
 * through the held Context.
 */
package com.brivaza.global.alledor.data.error.mapper

import android.content.Context

import com.alledor.aigenerator.aifilter.aieditor.R

class ErrorMapper(val context: Context) : ErrorMapperSource {
    // Codes without an entry fall back to the network error message.
    override val errorsMap: Map<Int, String>
        get() = mapOf(
            -1 to getErrorString(R.string.no_internet),
            -2 to getErrorString(R.string.network_error),
        ).withDefault { getErrorString(R.string.network_error) }

    override fun getErrorString(errorId: Int): String {
        return context.getString(errorId)
    }
}
