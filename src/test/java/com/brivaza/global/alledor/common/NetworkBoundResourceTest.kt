/*
 * Checks how NetworkBoundResource turns the outcome of a Retrofit call into a Resource. The run
 * helper wraps the given call in an anonymous subclass, starts build on an IO coroutine, and keeps
 * turning the Robolectric main looper until the job has finished and the LiveData is no longer
 * LOADING. The tests then read the last posted value. A success carries the processResponse text.
 * A 404 body or a thrown timeout comes back as ERROR with a typed exception that holds the
 * message.
 */
package com.brivaza.global.alledor.common

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Response
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    /**
     * Returns the last LiveData value. The loop ends when build has finished and the value is not
     * LOADING, or after 10 seconds, and the !! fails the test if nothing was ever posted.
     */
    private fun run(call: suspend () -> Response<String>): Resource<String> {
        val resource = object : NetworkBoundResource<String, String>() {
            override suspend fun createCallAsync() = call()
            // Prefixes the body so the test can tell the processed value from the raw body:
            // "image" becomes "got image".
            override fun processResponse(response: Response<String>) = "got " + response.body()
            override fun networkError(error: Response<String>) {}
        }
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val started = GlobalScope.async(Dispatchers.IO) { resource.build() }
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + 10_000
        // A finished job may still have its value waiting on the main looper, so the loop also
        // checks the status.
        while ((!started.isCompleted || resource.asLiveData().value?.status == Resource.Status.LOADING)
            && System.currentTimeMillis() < deadline) {
            looper.idle()
            Thread.sleep(5)
        }
        return resource.asLiveData().value!!
    }

    @Test
    fun successfulCallPostsTheProcessedBody() {
        val result = run { Response.success("image") }
        assertEquals(Resource.Status.SUCCESS, result.status)
        assertEquals("got image", result.data)
    }

    @Test
    fun failedCallsMapToTypedErrors() {
        // The error body's text is expected to become the exception message.
        val notFound = run { Response.error(404, "no such style".toResponseBody()) }
        assertEquals(Resource.Status.ERROR, notFound.status)
        assertTrue(notFound.error is NetworkResourceNotFoundException)
        assertEquals("no such style", notFound.error!!.message)

        // This call throws instead of returning a Response, and the test expects the exception to
        // be caught and mapped to RequestTimeoutException.
        val timeout = run { throw SocketTimeoutException("slow") }
        assertTrue(timeout.error is RequestTimeoutException)
        assertEquals("slow", timeout.error!!.message)
    }
}
