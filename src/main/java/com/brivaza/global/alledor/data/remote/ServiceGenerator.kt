/*
 * Builds Retrofit services for several hosts on one shared OkHttp client, so all services share
 * its interceptors, timeouts and connection pool. Each create call makes a new Retrofit instance
 * with a Gson converter, and only the base URL differs between the public factories.
 */
package com.brivaza.global.alledor.data.remote

import app.network.ServerBaseInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

private const val contentType = "Content-Type"

private const val contentTypeValue = "application/json"

/**
 * Both timeouts are in seconds and are converted to Long for OkHttp.
 */
private const val timeoutConnect = 60

private const val timeoutRead = 60

/**
 * Each base URL ends in a slash, which Retrofit needs so that relative endpoint paths resolve
 * under it.
 */
private const val INTRO_BASE_URL = "https://render.example/"

private const val DATA_BASE_URL = "https://cdn.example/"

private const val GEN_IMAGE_BASE_URL = "https://203.0.113.10:8006/"

private const val TRANSLATE_BASE_URL = "https://translate.googleapis.com/"

/**
 * Builds the Retrofit services of the catalog, image, yearbook, translate and intro hosts on one
 * OkHttp client that sends every request as JSON.
 */
class ServiceGenerator {
    /**
     * Application interceptors run in the order they are added, so ServerBaseInterceptor sees each
     * request before ServiceInterceptor does.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(ServerBaseInterceptor)
        .addInterceptor(ServiceInterceptor())
        .connectTimeout(timeoutConnect.toLong(), TimeUnit.SECONDS)
        .readTimeout(timeoutRead.toLong(), TimeUnit.SECONDS)
        .build()

    fun <S> createService(serviceClass: Class<S>): S = create(INTRO_BASE_URL, serviceClass)

    fun <S> createServiceOB(serviceClass: Class<S>): S = create(DATA_BASE_URL, serviceClass)

    fun <S> createServiceGenImage(serviceClass: Class<S>): S = create(GEN_IMAGE_BASE_URL, serviceClass)

    /**
     * Yearbook and image generation use the same base URL and differ only in the service interface
     * passed in.
     */
    fun <S> createServiceGenYearbook(serviceClass: Class<S>): S = create(GEN_IMAGE_BASE_URL, serviceClass)

    fun <S> createServiceTranslate(serviceClass: Class<S>): S = create(TRANSLATE_BASE_URL, serviceClass)

    private fun <S> create(baseUrl: String, serviceClass: Class<S>): S =
        Retrofit.Builder().baseUrl(baseUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(serviceClass)

    companion object {
        /**
         * Marks each request as JSON before it goes out.
         */
        @JvmStatic
        fun interceptChain(chain: Interceptor.Chain): Response {
            val original = chain.request()
            // header replaces any existing Content-Type value rather than adding a second one. The
            // method and body are carried over unchanged.
            val request = original.newBuilder()
                .header(contentType, contentTypeValue)
                .method(original.method, original.body)
                .build()
            return chain.proceed(request)
        }
    }
}
