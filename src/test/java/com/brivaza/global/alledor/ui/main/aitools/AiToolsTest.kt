package com.brivaza.global.alledor.ui.main.aitools

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AiToolsTest {
    private val server = StartRun.startServer()
    private lateinit var nav: NavHostFragment

    @Before
    fun setUp() {
        StartRun.rateAnswered()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
    }

    @After
    fun tearDown() = StartRun.stopServer(server)

    private fun screen(): View = nav.childFragmentManager.primaryNavigationFragment!!.requireView()

    /** Waits until the Discover tab lists the server's styles, then taps the tool card named [name]. */
    private fun openTool(name: String) {
        StartRun.idleUntil(30_000) { StartRun.texts(screen()).containsAll(listOf("Trending", "Art")) }
        val list = screen().findViewById<RecyclerView>(R.id.rv_features)
        var card: View? = null
        StartRun.idleUntil(30_000) {
            card = (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { StartRun.texts(it).firstOrNull() == name }?.findViewById(R.id.cv_lottie_banner)
            if (card == null) list.scrollBy(0, 400)
            card != null
        }
        card!!.performClick()
        StartRun.idleUntil(30_000) { nav.navController.currentDestination?.id != R.id.nav_ai_tools }
    }

    @Test
    fun discoverListsTheServerStylesAndItsToolCardOpensTheTool() {
        openTool("Photo Expand")
        assertEquals(R.id.introExpandFragment, nav.navController.currentDestination?.id)
    }
}
