/*
 * Lets Retrofit build an adapter for service methods declared as Call<Resource<Foo>>, pairing the
 * Foo type with the next body converter for it; other return types get null, so Retrofit tries
 * further factories.
 */
package app.network

import com.brivaza.global.alledor.common.Resource
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class ResourceCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (CallAdapter.Factory.getRawType(returnType) != Call::class.java) {
            return null
        }

        // A raw Call without a type argument fails here with IllegalStateException.
        check(returnType is ParameterizedType) {
            "Response return type must be parameterized as Call<Resource<Foo>> or Call<Resource<out Foo>>"
        }

        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
        if (CallAdapter.Factory.getRawType(responseType) != Resource::class.java) {
            return null
        }

        check(responseType is ParameterizedType) {
            "Response must be parameterized as Resource<Foo> or Resource<out Foo>"
        }

        val successBodyType = CallAdapter.Factory.getParameterUpperBound(0, responseType)
        // Passing null as the skipped factory asks Retrofit for the first converter able to read
        // Foo.
        val converter = retrofit.nextResponseBodyConverter<Any>(null, successBodyType, annotations)

        return NetworkResponseAdapter(successBodyType, converter)
    }
}
