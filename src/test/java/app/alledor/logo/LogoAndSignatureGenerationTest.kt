package app.alledor.logo

import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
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
import com.brivaza.global.alledor.testing.FastForwardTime
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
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
        view.findViewById<View>(R.id.tv_create).performClick()
    }

    @Test
    fun logoBannerLeadsToTheLogoTheServerDrew() {
        val nav = openFromBanner(1, AILogoFragment::class.java)

        create(nav, "Blue Cafe")

        StartRun.idleUntil { screen(nav) is AILogoResultSuccessFragment }
        val result = screen(nav) as AILogoResultSuccessFragment
        assertEquals(512, savedImage(result.viewModel.fontResult.value).width)
    }

    @Test
    fun signatureBannerWithThePremiumFontLeadsToTheSignatureTheServerDrew() {
        val nav = openFromBanner(0, AISignatureFragment::class.java)
        val fonts = screen(nav)!!.requireView().findViewById<RecyclerView>(R.id.recyclerview_style)
        StartRun.idleUntil { fonts.findViewHolderForAdapterPosition(2) != null }
        fonts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()

        create(nav, "Jane Doe")

        StartRun.idleUntil { screen(nav) is AISignatureResultSuccessFragment }
        val result = screen(nav) as AISignatureResultSuccessFragment
        assertEquals(512, savedImage(result.viewModel.resultLiveData.value).width)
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
