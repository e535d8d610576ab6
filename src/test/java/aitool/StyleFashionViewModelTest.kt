/*
 * Drives StyleFashionViewModel under Robolectric against a local StubServer. setUp writes the
 * server's address into the ServerBaseInterceptor property, builds one Retrofit client and an
 * in-memory Room database, and wires them into the view model's repositories. The single test
 * starts a fashion generation and then a style list load, and idles the main looper until each
 * LiveData reports. tearDown stops the server, closes the database and clears the property, so the
 * next test starts without them.
 */
package aitool

import android.graphics.Bitmap
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.room.Room
import app.connectivity.NetworkConnectivity
import app.data.RepositoryHolder
import app.network.ServerBaseInterceptor
import com.brinedor.ads.TestAdsApplication
import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.data.local.AppDatabase
import com.brivaza.global.alledor.data.local.LocalData
import com.brivaza.global.alledor.data.remote.ChatFariImageGenerator
import com.brivaza.global.alledor.data.remote.DataRepository
import com.brivaza.global.alledor.data.remote.RemoteData
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.data.remote.ServiceGenerator
import com.brivaza.global.alledor.data.repository.AIToolRepositoryImpl
import com.brivaza.global.alledor.data.repository.JobRepositoryImpl
import com.brivaza.global.alledor.ui.main.videonew.worker.VideoJobManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = TestAdsApplication::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StyleFashionViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val server = StubServer()
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own empty
     * in-memory database, which tearDown closes.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    private lateinit var viewModel: StyleFashionViewModel

    @Before
    fun setUp() {
        // The port comes from start(0), so the address is known only once the server runs, and it
        // is set before the view model is built.
        System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${server.start(0)}/")
        // This is the same fixed Android id that StyleViewModelTest writes before a generation
        // request.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // Retrofit needs some base URL to build. The client carries ServerBaseInterceptor, whose
        // PROPERTY was set just above.
        val retrofit = Retrofit.Builder().baseUrl("https://imagegen.example/")
            .client(OkHttpClient.Builder().addInterceptor(ServerBaseInterceptor).build())
            .addConverterFactory(GsonConverterFactory.create()).build()
        // retrofit.create() is the reified Kotlin extension, so each call infers its service
        // interface from the parameter type at its position.
        val generator = ChatFariImageGenerator(retrofit.create(), context)
        // The view model and VideoJobManager share this one JobRepositoryImpl, and through it one
        // job table.
        val jobs = JobRepositoryImpl(db.jobDao())
        // DataRepository runs on Dispatchers.IO, so results arrive off the main thread, which is
        // why the test polls instead of only idling the looper.
        viewModel = StyleFashionViewModel(
            RepositoryHolder(AIToolRepositoryImpl(generator, retrofit.create(), retrofit.create(), retrofit.create())),
            jobs,
            DataRepository(RemoteData(ServiceGenerator(), NetworkConnectivity(context), generator), LocalData(context), Dispatchers.IO),
            VideoJobManager(context, jobs)
        )
    }

    @After
    fun tearDown() {
        // Clearing the property last means the next test's setUp always writes a fresh address.
        server.stop()
        db.close()
        System.clearProperty(ServerBaseInterceptor.PROPERTY)
    }

    /**
     * The empty observer keeps the LiveData active so its value updates. Each pass idles the main
     * looper to run posted work. After 20 seconds the loop stops and returns the current value,
     * possibly null, for the assertion to show.
     */
    private fun <T> LiveData<T>.await(done: (T?) -> Boolean): T? {
        val observer = androidx.lifecycle.Observer<T> {}
        observeForever(observer)
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Removing the observer keeps repeated await calls from piling observers onto the same
        // LiveData.
        removeObserver(observer)
        return value
    }

    /**
     * The photo is 64 by 48 pixels, filled with one opaque color.
     */
    private fun photo(): Bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366AA.toInt()) }

    @Test
    fun fashionResultAndFashionStylesReachTheirLiveData() {
        viewModel.generateFashion(photo(), StyleImgFashionItem(name = "Street", prompt = "street style"), "token")
        // Any non-null value ends the wait, so an error Resource stops it too, and the assertion
        // message then prints that value.
        val fashion = viewModel.aiFashionLive.await { it != null }
        assertTrue(fashion.toString(), fashion is Resource.Success && fashion.data != null)

        viewModel.loadStyleFashionList("android", System.currentTimeMillis(), "token")
        // This wait is for Success, so any earlier non-success value is skipped. Here data.data is
        // the list inside the response.
        val styles = viewModel.fashionLive.await { it is Resource.Success }!!.data!!
        assertTrue(styles.data!!.isNotEmpty())
        // The file is checked right after Success is seen, without waiting, so it must already
        // exist by then.
        assertTrue(File(context.filesDir, "list_style_fashion.json").exists())
    }
}
