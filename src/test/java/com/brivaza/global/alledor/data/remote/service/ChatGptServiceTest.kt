package com.brivaza.global.alledor.data.remote.service

import app.network.ServerBaseInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class ChatGptServiceTest {
    private val server = StubServer()

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    @Test
    fun scriptRequestIsAnsweredFrameByFrameThroughTheSetting() = runBlocking {
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        // Built as the DI graph builds its OkHttp client and the chat/completions Retrofit.
        val client = OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build()
        val gson = Gson().newBuilder().serializeNulls().create()
        val service = Retrofit.Builder().client(client).baseUrl("https://api.openai.com/v1/")
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ChatGptService::class.java)
        val prompt = "Create a script with the content: \"a fox in the snow\". Create frames, total frame are 2 frames. " +
            "Each frame is on a separate line and has the following structure like this: \"Frame (number): (script).\""
        val body = gson.toJson(mapOf("messages" to listOf(mapOf("role" to "user", "content" to prompt))))

        val response = service.postChatGptRequest("Bearer test", body.toRequestBody("application/json".toMediaType()))

        assertEquals(
            listOf("Frame 1: a fox in the snow, scene 1 of 2.", "Frame 2: a fox in the snow, scene 2 of 2."),
            response.body()!!.choices.single().message.content.lines()
        )
    }
}
