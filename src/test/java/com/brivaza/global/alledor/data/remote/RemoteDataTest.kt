/*
 * Builds RemoteData by hand with an image service whose client carries ServerBaseInterceptor. The
 * test points that interceptor's system property at a local StubServer and checks a translation
 * call end to end. tearDown stops the server and clears the property, so later tests are not sent
 * to it.
 */
package com.brivaza.global.alledor.data.remote

import app.connectivity.NetworkConnectivity
import app.network.ServerBaseInterceptor
import com.brivaza.global.alledor.data.dto.translate.TranslateData
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class RemoteDataTest {
    private val server = StubServer()

    @After
    fun tearDown() {
        server.stop()
        // Cleared after each test, because the property is JVM-wide and would otherwise apply to
        // every later client using the interceptor.
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    private fun remoteData(): RemoteData {
        val context = RuntimeEnvironment.getApplication()
        val imageService = Retrofit.Builder().baseUrl("https://imagegen.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatFariImageService::class.java)
        // Each dependency is built directly from the application context, with no DI graph.
        return RemoteData(ServiceGenerator(), NetworkConnectivity(context), ChatFariImageGenerator(imageService, context))
    }

    @Test
    fun translationComesBackFromTheServerThroughTheSetting() = runBlocking {
        // start(0) returns the port the server picked, and that port goes into the address the
        // interceptor reads.
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")

        val result = remoteData().translate("de", "en", "guten tag")

        // The test expects the source language and the input text back as TranslateData, inside a
        // Success.
        assertEquals(TranslateData("de", "guten tag"), (result as Resource.Success).data)
    }
}
