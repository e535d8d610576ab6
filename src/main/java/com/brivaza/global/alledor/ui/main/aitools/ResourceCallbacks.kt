package com.brivaza.global.alledor.ui.main.aitools

import com.brivaza.global.alledor.data.remote.Resource

/**
 * Runs [block] with the data of a [Resource.Success] that carries data; returns the resource, so
 * an [onFailure] can follow.
 */
inline fun <T> Resource<T>.onSuccess(block: (T) -> Unit): Resource<T> {
    if (this is Resource.Success) data?.let(block)
    return this
}

/**
 * Runs [block] with the message of a [Resource.DataError].
 */
inline fun <T> Resource<T>.onFailure(block: (String?) -> Unit): Resource<T> {
    if (this is Resource.DataError) block(message)
    return this
}
