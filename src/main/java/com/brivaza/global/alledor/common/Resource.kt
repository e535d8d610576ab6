/*
 * Pairs a request's status with its data or its error. The error() helper builds an ERROR resource
 * with null data.
 */
package com.brivaza.global.alledor.common

data class Resource<out T> constructor(val status: Status, val data: T?, val error: Exception?) {
    companion object {

        fun <T> error(error: Exception): Resource<T> {
            return Resource(Status.ERROR, null, error)
        }
    }

    enum class Status { SUCCESS, ERROR, LOADING }
}
