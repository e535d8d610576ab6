/*
 * Wraps a Retrofit call and forwards every operation to it, so the wrapper can stand wherever a
 * Call<Any> is expected; results and failures reach the caller with this wrapper as the call.
 */
package app.network

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Converter
import retrofit2.Response
import okhttp3.ResponseBody

class NetworkResponseCall(
    private val delegate: Call<Any>,
    private val converter: Converter<ResponseBody, Any>
) : Call<Any> {
    /**
     * Clones the delegate so the copy can run on its own, keeping the same converter.
     */
    override fun clone(): Call<Any> = NetworkResponseCall(
        delegate = delegate.clone(),
        converter = converter
    )

    /**
     * Only asynchronous use through enqueue is supported.
     */
    override fun execute(): Response<Any> {
        throw UnsupportedOperationException("NetworkResponseCall doesn't support execute")
    }

    override fun enqueue(callback: Callback<Any>) {
        delegate.enqueue(object : Callback<Any> {
            override fun onResponse(call: Call<Any>, response: Response<Any>) {
                callback.onResponse(this@NetworkResponseCall, response)
            }

            override fun onFailure(call: Call<Any>, throwable: Throwable) {
                callback.onFailure(this@NetworkResponseCall, throwable)
            }
        })
    }

    override fun isExecuted(): Boolean = delegate.isExecuted

    override fun isCanceled(): Boolean = delegate.isCanceled

    override fun cancel() {
        delegate.cancel()
    }

    override fun request(): Request {
        return delegate.request()
    }

    override fun timeout(): Timeout {
        return delegate.timeout()
    }
}
