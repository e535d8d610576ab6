package app.network

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * Adapts a service call whose body is [successType] into a [NetworkResponseCall].
 */
class NetworkResponseAdapter(
    private val successType: Type,
    private val converter: Converter<ResponseBody, Any>
) : CallAdapter<Any, Call<Any>> {
    override fun responseType(): Type = successType

    override fun adapt(call: Call<Any>): Call<Any> = NetworkResponseCall(call, converter)
}
