package app.network

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the host named by the system property [PROPERTY] (for example
 * "http://127.0.0.1:8080/"), keeping its path and query. Without the property a request goes to
 * its own address.
 */
object ServerBaseInterceptor : Interceptor {
    const val PROPERTY = "app.server.base"

    override fun intercept(chain: Interceptor.Chain): Response {
        val base = System.getProperty(PROPERTY)?.toHttpUrl() ?: return chain.proceed(chain.request())
        val url = chain.request().url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
