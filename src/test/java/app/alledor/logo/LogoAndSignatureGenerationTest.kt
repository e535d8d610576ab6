package app.alledor.logo

import android.graphics.BitmapFactory
import app.di.SingletonComponent
import app.signature.AISignatureGenerateViewModel
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.testing.FastForwardTime
import com.brivaza.global.alledor.testing.awaitWithMainLooper
import com.orhanobut.hawk.Hawk
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * AI logo and AI signature generation through the view models the DI graph builds, against the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class LogoAndSignatureGenerationTest {
    private val server = StubServer()

    private val app get() = RuntimeEnvironment.getApplication() as Application
    private val graph get() = app.generatedComponent() as SingletonComponent

    @Before
    fun setUp() {
        val port = server.start(0)
        System.setProperty("app.server.base", "http://127.0.0.1:$port/")
        // The local signature waits a few seconds before it reports; the clock jumps instead.
        FastForwardTime.install()
        // MainActivity stores the signing key Remote Config fetched at its start, before any tool screen.
        Hawk.put("key_hash_hmac_sha512", "test-signing-key")
    }

    @After
    fun tearDown() {
        FastForwardTime.uninstall()
        server.stop()
        System.clearProperty("app.server.base")
    }

    private fun savedImage(result: Resource<*>?): android.graphics.Bitmap {
        assertTrue("expected success, was $result", result is Resource.Success<*>)
        val path = result!!.data as String
        return BitmapFactory.decodeFile(File(path).path)
    }

    @Test
    fun generateLogoSavesTheImageTheServerDrew() {
        val viewModel = AiToolViewModel(graph.provideRepository())

        awaitWithMainLooper { viewModel.generateLogo("Blue Cafe", "free") }

        val image = savedImage(viewModel.fontResult.value)
        assertEquals(512, image.width)
    }

    @Test
    fun freeFontRendersLocallyWithoutTheServer() {
        val viewModel = AISignatureGenerateViewModel(graph.provideRepository())
        server.stop()
        val font = AIFont(1, false, "free", "", "signature_oblique.ttf", "Oblique", "")

        runBlocking { viewModel.createSignature(app, "Jane Doe", font) }

        val image = savedImage(viewModel.resultLiveData.value)
        assertEquals(1024, image.width)
        server.start(0)
    }

    @Test
    fun premiumFontIsDrawnByTheServer() {
        val viewModel = AISignatureGenerateViewModel(graph.provideRepository())

        awaitWithMainLooper { viewModel.createPremiumSignature("Jane Doe", "premium") }

        val image = savedImage(viewModel.resultLiveData.value)
        assertEquals(512, image.width)
    }
}
