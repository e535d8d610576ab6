/*
 * Runs AiToolViewModel end to end under Robolectric against a local StubServer, using real
 * Retrofit, RemoteData and DataRepository layers. Each test starts the server, puts its address in
 * the system property named by ServerBaseInterceptor.PROPERTY, runs transferImgToImg and waits on
 * transferState, then runs applyWatermark while a shadow content resolver captures the MediaStore
 * insert and the JPEG bytes. tearDown stops the server and clears the property.
 */
package aitool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings
import androidx.lifecycle.LiveData
import app.connectivity.NetworkConnectivity
import app.data.RepositoryHolder
import app.network.ServerBaseInterceptor
import com.brinedor.ads.TestAdsApplication
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator
import com.brivaza.global.alledor.data.remote.DataRepository
import com.brivaza.global.alledor.data.remote.RemoteData
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.remote.ServiceGenerator
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse
import com.brivaza.global.alledor.domain.repository.AIToolRepository
import com.brivaza.global.alledor.util.wrapper.Event
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer

/**
 * Image to art as the generate screen drives it: the photos and style go to the image server, the
 * artwork comes back as a picgo-image file, and saving puts the picture into the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestAdsApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AiToolViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()

    @After
    fun tearDown() {
        server.stop()
        // A system property outlives the test, so leaving it set would send later tests' requests
        // to a stopped server.
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    private fun viewModel(): AiToolViewModel {
        // Retrofit needs a fixed base URL. Requests go through ServerBaseInterceptor on this
        // client, which is how the test points them at the stub server.
        val imageService = Retrofit.Builder().baseUrl("https://imagegen.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatFariImageService::class.java)
        val remote = RemoteData(ServiceGenerator(), NetworkConnectivity(context), ChatFariImageGenerator(imageService, context))
        // The image requests do not use the AI tool repository.
        val unused = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AIToolRepository::class.java)) { _, _, _ -> null } as AIToolRepository
        return AiToolViewModel(DataRepository(remote, LocalData(context), Dispatchers.IO), RepositoryHolder(unused))
    }

    /** Idles the main looper until the event holds a finished resource (work runs on IO threads). */
    private fun LiveData<Event<Resource<*>>?>.awaitDone(): Resource<*>? {
        // This observer does nothing. It keeps the LiveData active while the loop polls it, and it
        // is removed before returning.
        val observer = androidx.lifecycle.Observer<Event<Resource<*>>?> {}
        observeForever(observer)
        // On a timeout after 20 seconds, the last resource seen is returned (null or still
        // loading), and the caller's assertion fails, printing it.
        val deadline = System.currentTimeMillis() + 20_000
        var resource: Resource<*>? = null
        // Loading states keep the loop going. Only Success or DataError ends it.
        while (resource !is Resource.Success<*> && resource !is Resource.DataError<*> && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main thread, such as values posted from the IO threads.
            shadowOf(Looper.getMainLooper()).idle()
            resource = value?.peek() as Resource<*>?
            Thread.sleep(5)
        }
        removeObserver(observer)
        return resource
    }

    @Test
    fun imageToArtIsGeneratedThenSavedForTheSavedScreen() {
        // start(0) returns the port the server listens on, which becomes part of the address.
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        // The request names the device by its Android id, which a device always has.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val vm = viewModel()
        // A blank 64-pixel bitmap. Its width is checked again after the JPEG is decoded.
        val photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888)

        vm.transferImgToImg(listOf(photo), StyleImgToImgItem(name = "Pop Art"), "token")
        val art = vm.transferState.awaitDone()
        assertTrue(art.toString(), art is Resource.Success<*>)
        // The response's image field holds a file URI, and its path is turned into a File.
        val image = File(Uri.parse(((art as Resource.Success<*>).data as AIFashionResponse).data!!.image).path!!)
        assertEquals(context.cacheDir, image.parentFile)
        assertTrue(image.name.startsWith("picgo-image-"))

        // Saving goes through the gallery (MediaStore): the JPEG is written to the inserted row, and
        // the path handed on is where the gallery keeps it, Pictures/<display name>.
        val resolver = shadowOf(context.contentResolver)
        // The output stream below is registered for row 1 of the images table, the URI this insert
        // is expected to get.
        resolver.setNextDatabaseIdForInserts(0)
        val jpeg = ByteArrayOutputStream()
        resolver.registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), jpeg)
        vm.applyWatermark(photo, ColorDrawable(), true)
        val saved = vm.applyState.awaitDone()
        assertTrue(saved.toString(), saved is Resource.Success<*>)
        // single() also fails the test unless exactly one insert was made.
        val row = resolver.insertStatements.single().contentValues
        assertEquals(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).path, (saved as Resource.Success<*>).data)
        // Decoding the captured bytes shows that a readable image of the photo's width was
        // written.
        assertEquals(64, BitmapFactory.decodeByteArray(jpeg.toByteArray(), 0, jpeg.size())?.width)
    }
}
