/*
 * Runs one network request and reports its progress to observers as Resource values through
 * LiveData. A subclass supplies createCallAsync, processResponse and networkError. build first
 * sets LOADING on the main thread, then launches fetchFromNetwork in the caller's coroutine
 * context. A successful response becomes SUCCESS with the processed data. A failed one calls
 * networkError and is then mapped by its status code to ERROR. Thrown exceptions also become
 * ERROR. Observers take asLiveData, and build must be called before anything is posted.
 */
package com.brivaza.global.alledor.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.net.SocketTimeoutException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class NetworkBoundResource<ResultType, RequestType> {

    private val result = MutableLiveData<Resource<ResultType>>()
    /**
     * Passed to launch, this job becomes the fetch's parent in place of the caller's job, so
     * cancelling the caller does not cancel the fetch.
     */
    private val supervisorJob = SupervisorJob()

    fun asLiveData() = result as LiveData<Resource<ResultType>>

    /**
     * Skips the post when the current value equals the new one. Resource is a data class, so the
     * check compares status, data and error.
     */
    fun postResult(resource: Resource<ResultType>) {
        if (result.value != resource) {
            result.postValue(resource)
        }
    }

    suspend fun build(): NetworkBoundResource<ResultType, RequestType> {
        // The value is set directly here so that LOADING is visible before the launched fetch can
        // post anything.
        withContext(Dispatchers.Main) {
            result.value = Resource(Resource.Status.LOADING, null, null)
        }
        CoroutineScope(coroutineContext).launch(supervisorJob) {
            try {
                fetchFromNetwork()
            } catch (e: SocketTimeoutException) {
                // A timeout skips postResult's equality check and is wrapped as
                // RequestTimeoutException.
                result.postValue(Resource.error(RequestTimeoutException(e.message)))
            } catch (e: Exception) {
                e.toString()
                postResult(Resource.error(e))
            }
        }
        return this
    }

    private suspend fun fetchFromNetwork() {
        val apiResponse = createCallAsync()
        if (apiResponse.isSuccessful) {
            postResult(Resource(Resource.Status.SUCCESS, processResponse(apiResponse), null))

        } else {
            // The subclass hook runs before the ERROR resource is posted.
            networkError(apiResponse)
            postResult(errorToResource(apiResponse))
        }
    }

    abstract suspend fun createCallAsync(): Response<RequestType>

    abstract fun processResponse(response: Response<RequestType>): ResultType

    abstract fun networkError(error: Response<RequestType>)

    companion object {
        // Maps the HTTP status code of a failed response to a typed exception.
        @Suppress("IMPLICIT_CAST_TO_ANY")
        fun <T> errorToResource(response: Response<*>): Resource<T> {
            // Reading the body consumes it, and a missing body gives "Unknown error". For example,
            // a 503 has no branch below and becomes a plain Exception.
            val errorMsg = response.errorBody()?.string() ?: "Unknown error"
            val code = response.code()
            return Resource.error(
                when (code) {
                    401 -> NetworkAuthenticationException(errorMsg)
                    404 -> NetworkResourceNotFoundException(errorMsg)
                    429 -> RateLimitException(errorMsg)
                    400 -> BadRequestException(errorMsg)
                    500 -> NetworkServerException(errorMsg)
                    else -> Exception(errorMsg)
                }
            )
        }
    }
}
