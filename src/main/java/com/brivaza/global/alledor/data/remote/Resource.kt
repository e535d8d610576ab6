/*
 * Wraps a result as Success with data, Loading with optional data, or DataError with a numeric
 * code and optional message, so callers branch on one sealed type.
 */
package com.brivaza.global.alledor.data.remote

/**
 * data is a var, so it can be replaced after construction. errorCode and message are only set
 * through DataError.
 */
sealed class Resource<T>(
    var data: T? = null,
    val errorCode: Int? = null,
    val message: String? = null
) {
    class Success<T>(data: T) : Resource<T>(data = data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class DataError<T>(errorCode: Int, message: String? = null) :
        Resource<T>(errorCode = errorCode, message = message)

    /**
     * The when needs no else branch because the class is sealed and all three subclasses are
     * covered.
     */
    override fun toString(): String {
        return when (this) {
            is Success<T> -> "Success[data=$data]"
            is DataError<T> -> "Error[exception=$errorCode] ==> $message"
            is Loading<T> -> "Loading"
        }
    }
}
