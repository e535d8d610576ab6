package com.brivaza.global.alledor.data.remote

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.Settings
import app.connectivity.NetworkConnectivity
import app.network.ServerBaseInterceptor
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The image-to-art request reaches the image server through the data layer and its answer is
 * kept as a picgo-image file in the cache. Native graphics decode the
 * answers as a device does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageGenerationTest {
    private val server = StubServer()
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // A device has an id, which the image requests send; the test device has none by default.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    private fun remoteData(): RemoteData {
        val imageService = Retrofit.Builder().baseUrl("https://imagegen.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatFariImageService::class.java)
        return RemoteData(ServiceGenerator(), NetworkConnectivity(context), ChatFariImageGenerator(imageService, context))
    }

    private fun cachedImage(uri: String): File {
        val file = File(Uri.parse(uri).path!!)
        assertEquals(context.cacheDir, file.parentFile)
        assertTrue(file.name.startsWith("picgo-image-"))
        val bytes = file.readBytes()
        assertNotNull(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
        return file
    }

    @Test
    fun imageToArtSendsThePhotoAndKeepsTheArtwork(): Unit = runBlocking {
        val photo = Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888)
        val bytes = ByteArrayOutputStream().also { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
        val part = MultipartBody.Part.createFormData("files", "photo.png", bytes.toRequestBody("image/png".toMediaType()))

        val result = remoteData().transferImgToImgBanana("pop_art".toRequestBody(null), listOf(part), "token")

        cachedImage((result as Resource.Success<AIFashionResponse>).data!!.data!!.image)
        Unit
    }
}
