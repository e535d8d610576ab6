package app.alledor.logo

import android.graphics.BitmapFactory
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import app.ads.PremiumCodeStore
import app.events.AskSavePhotoDialog
import app.network.ServerBaseInterceptor
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultFailFragment
import com.brivaza.global.alledor.ui.main.ailogo.AILogoSavedFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultFailFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment
import java.time.Duration
import org.junit.Assert.assertSame
import org.junit.Assert.assertNull
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.di.SingletonComponent
import app.signature.AISignatureGenerateViewModel
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.testing.DeviceStorage
import com.brivaza.global.alledor.testing.FastForwardTime
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brivaza.global.alledor.ui.main.ailogo.AILogoGeneratingFragment
import com.brivaza.global.alledor.ui.main.ailogo.AILogoResultSuccessFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureResultSuccessFragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AI logo and AI signature from the main screen: the AI Tools header banner opens the tool, the
 * prompt is typed and Create tapped, and the result screen holds the image the stand-in server drew.
 */
@RunWith(RobolectricTestRunner::class)
class LogoAndSignatureGenerationTest {
    private val server = StartRun.startServer()

    private val app get() = RuntimeEnvironment.getApplication() as Application

    @Before
    fun setUp() {
        // The local signature waits a few seconds before it reports; the clock jumps instead.
        FastForwardTime.install()
    }

    @After
    fun tearDown() {
        FastForwardTime.uninstall()
        StartRun.stopServer(server)
    }

    private fun savedImage(result: Resource<*>?): android.graphics.Bitmap {
        assertTrue("expected success, was $result", result is Resource.Success<*>)
        return BitmapFactory.decodeFile(File(result!!.data as String).path)
    }

    /** Starts the main screen and taps the header banner at [page] (0 signature, 1 logo). */
    private fun openFromBanner(page: Int, tool: Class<out Fragment>): NavHostFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        var banner: View? = null
        StartRun.idleUntil {
            // The catalog's rows may arrive above the first laid-out card; the banner is at the top.
            screen(nav)?.view?.findViewById<RecyclerView>(R.id.rv_features)?.scrollToPosition(0)
            val pager = screen(nav)?.view?.findViewById<ViewPager2>(R.id.vp_banner)
            banner = (pager?.getChildAt(0) as RecyclerView?)?.findViewHolderForAdapterPosition(page)?.itemView
            banner != null
        }
        banner!!.performClick()
        StartRun.idleUntil { tool.isInstance(screen(nav)) && screen(nav)?.view != null }
        return nav
    }

    private fun screen(nav: NavHostFragment): Fragment? = nav.childFragmentManager.primaryNavigationFragment

    private fun create(nav: NavHostFragment, prompt: String) {
        val view = screen(nav)!!.requireView()
        view.findViewById<EditText>(R.id.edt_prompt).setText(prompt)
        StartRun.touch(view.findViewById<View>(R.id.tv_create))
    }

    /** Only a test may make the user premium: saving then needs no rewarded ad. */
    private fun premium() {
        PremiumCodeStore.save(app, PremiumCodeStore.Activation(true, System.currentTimeMillis() + 3_600_000))
    }

    /** The gallery (MediaStore) keeps the first inserted picture in Pictures under its display name, as a device does. */
    private fun galleryKeepsPictures() {
        // This test's own external storage, with the public Pictures folder inside it as on a device.
        ShadowEnvironment.setExternalStorageDirectory(File(app.filesDir.parentFile, "storage").toPath())
        DeviceStorage.layOut()
        DeviceStorage.galleryKeepsPictures()
    }

    private val pictures get() = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    /** Waits for the result screen, then lets time pass: the screen stays, and with it its result. */
    private inline fun <reified T : Fragment> resultStays(nav: NavHostFragment): T {
        StartRun.idleUntil { screen(nav) is T && screen(nav)?.view != null }
        val result = screen(nav) as T
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        assertSame(result, screen(nav))
        return result
    }

    private fun tap(nav: NavHostFragment, id: Int) = screen(nav)!!.requireView().findViewById<View>(id).performClick()

    /** The picture the chooser was handed, read back through the app's file provider. */
    private fun sharedPicture(): android.graphics.Bitmap {
        val chooser = generateSequence { shadowOf(app).nextStartedActivity }.single { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        val stream = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
            ?: share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)!!.single()
        assertEquals("${app.packageName}.provider", stream.authority)
        return app.contentResolver.openInputStream(stream)!!.use { BitmapFactory.decodeStream(it) }
    }

    @Test
    fun logoBannerLeadsToTheLogoTheServerDrewWhichStaysAndIsSavedAfterTheAdAndShared() {
        // A free user: Create and Save each go through a rewarded ad.
        StartRun.rateAnswered()
        galleryKeepsPictures()
        val nav = openFromBanner(1, AILogoFragment::class.java)

        create(nav, "Blue Cafe")
        val first = resultStays<AILogoResultSuccessFragment>(nav)
        assertEquals(512, savedImage(first.viewModel.fontResult.value).width)
        // Recreate goes back to the prompt for a second name.
        tap(nav, R.id.tv_recreate)
        StartRun.idleUntil { screen(nav) is AILogoFragment && screen(nav)?.view != null }
        create(nav, "Green Tea House")
        val second = resultStays<AILogoResultSuccessFragment>(nav)
        assertEquals(512, savedImage(second.viewModel.fontResult.value).width)

        StartRun.touch(screen(nav)!!.requireView().findViewById<View>(R.id.btn_save))
        StartRun.idleUntil { screen(nav) is AILogoSavedFragment && screen(nav)?.view != null }
        val saved = File((screen(nav) as AILogoSavedFragment).args.path)
        assertEquals(pictures, saved.parentFile)
        assertEquals(512, BitmapFactory.decodeFile(saved.path).width)

        tap(nav, R.id.ll_share)
        assertEquals(512, sharedPicture().width)

        // Back from the saved screen to the result; back there leaves it (the exit dialog is done at
        // once for a user who has rated) for the name screen, not the generating one.
        tap(nav, R.id.img_back)
        StartRun.idleUntil { screen(nav) === second }
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        StartRun.idleUntil { screen(nav) is AILogoFragment && screen(nav)?.view != null }

        // A server that takes the request and never answers: the generating screen waits.
        java.net.ServerSocket(0).use { silent ->
            System.setProperty(ServerBaseInterceptor.PROPERTY, "http://127.0.0.1:${silent.localPort}/")
            create(nav, "Blue Cafe")
            StartRun.idleUntil { screen(nav) is AILogoGeneratingFragment && screen(nav)?.view != null }
            // Its arrow lands on Discover with the logo screens gone, as the fail screen's close does:
            // back there leaves the main screen rather than reopening the generating one.
            StartRun.touch(screen(nav)!!.requireView().findViewById(R.id.ib_back))
            StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.nav_ai_tools && screen(nav)?.view != null }
            assertNull(nav.navController.previousBackStackEntry)
            nav.requireActivity().onBackPressedDispatcher.onBackPressed()
            assertTrue(nav.requireActivity().isFinishing)
        }
    }

    /** Picks the third font of the list, a premium one that the server draws. */
    private fun premiumFont(nav: NavHostFragment) {
        val fonts = screen(nav)!!.requireView().findViewById<RecyclerView>(R.id.recyclerview_style)
        StartRun.idleUntil { fonts.findViewHolderForAdapterPosition(2) != null }
        fonts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
    }

    @Test
    fun signatureBannerWithThePremiumFontLeadsToTheSignatureTheServerDrewWhichStaysAndIsSavedAndShared() {
        StartRun.rateAnswered()
        premium()
        galleryKeepsPictures()
        val nav = openFromBanner(0, AISignatureFragment::class.java)

        premiumFont(nav)
        // The counter under the name follows what is typed.
        screen(nav)!!.requireView().findViewById<EditText>(R.id.edt_prompt).setText("Jane Doe")
        assertEquals("8", screen(nav)!!.requireView().findViewById<TextView>(R.id.tv_number_char).text.toString())
        create(nav, "Jane Doe")
        val first = resultStays<AISignatureResultSuccessFragment>(nav)
        assertEquals(512, savedImage(first.viewModel.resultLiveData.value).width)
        // Recreate goes back to the name and the font list.
        tap(nav, R.id.tv_recreate)
        StartRun.idleUntil { screen(nav) is AISignatureFragment && screen(nav)?.view != null }
        premiumFont(nav)
        create(nav, "John Smith")
        val second = resultStays<AISignatureResultSuccessFragment>(nav)
        assertEquals(512, savedImage(second.viewModel.resultLiveData.value).width)

        StartRun.touch(screen(nav)!!.requireView().findViewById<View>(R.id.btn_save))
        StartRun.idleUntil { screen(nav) is AISignatureSavedFragment && screen(nav)?.view != null }
        val saved = pictures.listFiles()!!.single()
        assertEquals(512, BitmapFactory.decodeFile(saved.path).width)

        tap(nav, R.id.ll_share)
        assertEquals(512, sharedPicture().width)

        // Back from the saved screen to the result, and back there to the name screen, which stays.
        tap(nav, R.id.img_back)
        StartRun.idleUntil { screen(nav) === second }
        nav.requireActivity().onBackPressedDispatcher.onBackPressed()
        nameStays(nav)
    }

    /** Waits for the signature's name screen, then lets time pass: no generating screen comes back. */
    private fun nameStays(nav: NavHostFragment) {
        StartRun.idleUntil { screen(nav) is AISignatureFragment && screen(nav)?.view != null }
        val name = screen(nav)
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        assertSame(name, screen(nav))
    }

    @Test
    fun unreachableServerEndsOnTheFailScreensWhoseRetryGeneratesAgain() {
        StartRun.rateAnswered()
        premium()
        val closed = openFromBanner(1, AILogoFragment::class.java)
        val port = java.net.URI(System.getProperty(ServerBaseInterceptor.PROPERTY)).port
        server.stop()
        create(closed, "Blue Cafe")
        StartRun.idleUntil { screen(closed) is AILogoResultFailFragment && screen(closed)?.view != null }
        // Close leaves the logo screens for Discover, as the signature's close does: back there
        // leaves the main screen, with no fail screen under it.
        StartRun.touch(screen(closed)!!.requireView().findViewById(R.id.ib_close))
        StartRun.idleUntil { closed.navController.currentDestination?.id == R.id.nav_ai_tools }
        assertNull(closed.navController.previousBackStackEntry)
        closed.requireActivity().onBackPressedDispatcher.onBackPressed()
        assertTrue(closed.requireActivity().isFinishing)

        val nav = openFromBanner(1, AILogoFragment::class.java)
        create(nav, "Blue Cafe")
        StartRun.idleUntil { screen(nav) is AILogoResultFailFragment && screen(nav)?.view != null }
        server.start(port)
        tap(nav, R.id.btn_re_gen)
        resultStays<AILogoResultSuccessFragment>(nav)

        // The signature's server font the same way.
        val signature = openFromBanner(0, AISignatureFragment::class.java)
        premiumFont(signature)
        server.stop()
        create(signature, "Jane Doe")
        StartRun.idleUntil { screen(signature) is AISignatureResultFailFragment && screen(signature)?.view != null }

        server.start(port)
        tap(signature, R.id.btn_re_gen)
        resultStays<AISignatureResultSuccessFragment>(signature)

        // Close asks to save; Lose leaves the result for the name screen.
        tap(signature, R.id.ib_close)
        StartRun.idleUntil { signature.childFragmentManager.fragments.any { it is AskSavePhotoDialog } }
        val ask = signature.childFragmentManager.fragments.filterIsInstance<AskSavePhotoDialog>().single()
        StartRun.touch(ask.requireDialog().findViewById(R.id.bt_lose))
        nameStays(signature)
    }

    @Test
    fun freeFontRendersLocallyWithoutTheServer() {
        val graph = app.generatedComponent() as SingletonComponent
        val viewModel = AISignatureGenerateViewModel(graph.provideRepository())
        server.stop()
        val font = AIFont(1, false, "free", "", "signature_oblique.ttf", "Oblique", "")

        runBlocking { viewModel.createSignature(app, "Jane Doe", font) }

        assertEquals(1024, savedImage(viewModel.resultLiveData.value).width)
        server.start(0)
    }
}
