/*
 * Runs one network call and reports its state through a LiveData of Resource. build sets LOADING
 * on the main dispatcher, then launches fetchFromNetwork, which posts SUCCESS with
 * processResponse's result. For a failed response it calls networkError and then posts an error
 * mapped from the status code. Subclasses supply the call, the success mapping and the error hook.
 */
package app.network

import com.brivaza.global.alledor.common.Resource.Status
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

abstract class NetworkBoundResource() {
    private val supervisorJob = SupervisorJob()
    val result = MutableLiveData<Resource>()

    abstract suspend fun createCallAsync(): Response<*>
    abstract fun processResponse(response: Response<*>?): Any

    fun asLiveData(): LiveData<Resource> {
        return result
    }

    abstract fun networkError(response: Response<*>?)

    /**
     * Skips a resource equal to the current one, by data-class equality, so observers see no
     * repeated state.
     */
    private fun postResult(resource: Resource) {
        if (result.value != resource) {
            result.value = resource
        }
    }

    suspend fun build(): NetworkBoundResource {
        withContext(Dispatchers.Main) {
            result.value = Resource(Status.LOADING, null, null)
        }
        // The launched job's parent is supervisorJob, not the caller's job, so build returns
        // without waiting for the fetch.
        CoroutineScope(coroutineContext).launch(supervisorJob) {
            try {
                fetchFromNetwork()
            } catch (throwable: Throwable) {
                // Any throwable, with or without a message, is posted as an error.
                postResult(Resource(Status.ERROR, null, Exception(throwable.message, throwable)))
            }
        }
        return this
    }

    private suspend fun fetchFromNetwork() {
        val response = createCallAsync()
        if (response.isSuccessful) {
            postResult(Resource(Status.SUCCESS, processResponse(response), null))
        } else {
            networkError(response)
            postResult(handleNetworkError(response))
        }
    }

    // Maps the HTTP status code of a failed response to an error resource.
    private suspend fun handleNetworkError(response: Response<*>): Resource {
        var errorMessage = "Unknown error"
        // Reading the error body consumes it; with no body the message stays "Unknown error".
        response.errorBody()?.string()?.let { error ->
            errorMessage = error
        }

        response.code()

        // For example, 429 yields ApiAuthException, and 403, being unlisted, yields a plain
        // Exception.
        val exception = when (response.code()) {
            400 -> ApiRequestException(errorMessage)
            401 -> ApiUnauthorizedException(errorMessage)
            404 -> ApiResponseException(errorMessage)
            429 -> ApiAuthException(errorMessage)
            500 -> ApiParseException(errorMessage)
            else -> Exception(errorMessage)
        }

        return Resource(Status.ERROR, null, exception)
    }
}
