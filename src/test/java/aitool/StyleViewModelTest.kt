/*
 * Exercises StyleViewModel under Robolectric against a local StubServer. viewModel() builds a
 * fresh object graph on each call, so every view model uses whatever server address is set at that
 * moment. The catalog test loads styles online and waits for the file cache to match. It then
 * stops the server and expects a second view model, and getTrending, to return the same catalog.
 * The text-to-image test waits for a final Resource and checks that the image file sits in the
 * cache directory. tearDown stops the server, closes the in-memory database and clears the address
 * property.
 */
package aitool

import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.connectivity.NetworkConnectivity
import app.network.ServerBaseInterceptor
import com.brinedor.ads.TestAdsApplication
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.home.style.StyleImageToImageResponse
import com.brivaza.global.alledor.data.dto.image.ImageGen
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator
import com.brivaza.global.alledor.data.remote.DataRepository
import com.brivaza.global.alledor.data.remote.RemoteData
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.remote.ServiceGenerator
import com.brivaza.global.alledor.data.remote.service.AlleDorDataSource
import com.brivaza.global.alledor.data.remote.service.AlleDorService
import com.brivaza.global.alledor.data.remote.service.ChatFariImageService
import com.brivaza.global.alledor.data.repository.AlleDorRepositoryImpl
import com.brivaza.global.alledor.domain.usecase.GetAlleDorUseCase
import com.brivaza.global.alledor.domain.usecase.img2img.GenerateImageUsecase
import com.brivaza.global.alledor.domain.usecase.img2img.GetTokenUseCase
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAdsApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    /**
     * The database is in-memory, so nothing in it outlives the test instance. tearDown closes it.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()

    @After
    fun tearDown() {
        server.stop()
        db.close()
        // Each test sets the property itself. Clearing it here keeps a later test from seeing an
        // old address.
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    /**
     * The catalog test calls this twice, once while the server runs and once after it stops. The
     * two graphs share only the context's files and this test's database.
     */
    private fun viewModel(): StyleViewModel {
        // Only this image service's client carries ServerBaseInterceptor, whose property each test
        // sets before calling viewModel().
        val imageService = Retrofit.Builder().baseUrl("https://imagegen.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatFariImageService::class.java)
        // RemoteData and the DataRepository built below both use this one generator.
        val remote = RemoteData(ServiceGenerator(), NetworkConnectivity(context), ChatFariImageGenerator(imageService, context))
        val alleDor = AlleDorRepositoryImpl(
            db.imageDao(), db.videoHistoryDao(), db.recentDao(),
            AlleDorDataSource(Retrofit.Builder().baseUrl("http://render.example/").build().create(AlleDorService::class.java)),
            db.aiprofileDao()
        )
        // All three use cases wrap the same AlleDorRepositoryImpl.
        return StyleViewModel(
            GetAlleDorUseCase(alleDor), GetTokenUseCase(alleDor), GenerateImageUsecase(alleDor),
            DataRepository(remote, LocalData(context), Dispatchers.IO)
        )
    }

    /** Idles the main looper until [done] holds for the live value (work runs on IO threads). */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        // An empty observer is enough: it keeps the LiveData active, so its value changes while
        // the loop polls.
        val observer = androidx.lifecycle.Observer<T> {}
        observeForever(observer)
        // When 20 seconds pass without done holding, the current value is returned anyway, and the
        // caller's assertion reports it.
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        removeObserver(observer)
        return value
    }

    /**
     * Keeps polling through a Success whose list is null or empty. After a timeout, the !! calls
     * throw instead of returning.
     */
    private fun LiveData<Resource<StyleImageToImageResponse>>.awaitCatalog() =
        await { it is Resource.Success && !it.data?.data.isNullOrEmpty() }!!.data!!

    @Test
    fun styleCatalogComesFromTheServerAndIsServedFromItsCacheOffline() {
        // Each test starts the server and sets the address itself, before it builds any view
        // model.
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        val online = viewModel()
        online.fetchStyleList("android", System.currentTimeMillis(), "token")
        val fromServer = online.stateLive.awaitCatalog()
        // The catalog is published first, then written to the cache.
        val cache = File(context.filesDir, "list_style_home.json")
        // The file text must equal Gson's serialization of the catalog that was published. The
        // wait goes through StartRun.idleUntil with a 10_000 limit.
        StartRun.idleUntil(10_000) { cache.exists() && cache.readText() == Gson().toJson(fromServer) }

        // The server stops before the second view model exists, so the equality below can hold
        // only if the catalog comes from somewhere other than the server, such as the cache
        // checked above.
        server.stop()
        val offline = viewModel()
        offline.fetchStyleList("android", System.currentTimeMillis(), "token")
        assertEquals(fromServer, offline.stateLive.awaitCatalog())
        // The trending screen reads the same cached catalog.
        runBlocking { offline.getTrending() }
        assertEquals(fromServer, offline.stateLive.awaitCatalog())
    }

    @Test
    fun textToImageReachesTheServerAndComesBackAsAnImageInTheCache() {
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        // The request names the device by its Android id, which a device always has.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val vm = viewModel()
        vm.generateStyles("oil_painting", "a cat", "token", null)

        // Waiting for either Success or DataError lets a failure end the wait early, and the next
        // assertion then prints it.
        val result = vm.fashionListLive.await { it is Resource.Success || it is Resource.DataError }
        assertTrue(result.toString(), result is Resource.Success)
        // The success payload is an ImageGen whose content.image_url is a URI string, and its path
        // names the saved file.
        val url = ((result as Resource.Success).data as ImageGen).content!!.image_url!!
        val image = File(Uri.parse(url).path!!)
        // The parent must be exactly cacheDir, not a folder beneath it.
        assertEquals(context.cacheDir, image.parentFile)
        // A positive length shows that bytes were written, not just that an empty file was
        // created.
        assertTrue(image.length() > 0)
    }
}
