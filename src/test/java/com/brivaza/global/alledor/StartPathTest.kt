/*
 * Runs the launch path against the local server. The tests cover a first run from SplashActivity
 * through the onboarding to MainActivity, a later run that skips the onboarding, and the tab bar
 * MainActivity builds from the remote config. Each test gets its own server and marks the rate
 * prompt answered first, so no dialog stops the path.
 */
package com.brivaza.global.alledor

import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.splash.splash.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    private val server = StartRun.startServer()

    @Before
    fun setUp() = StartRun.rateAnswered()

    @After
    fun tearDown() = StartRun.stopServer(server)

    @Test
    fun firstRunGoesFromTheSplashThroughTheOnboardingToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val nav = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The first run must reach the onboarding destination before its Next button can be
        // tapped.
        StartRun.idleUntil { nav.navController.currentDestination?.id == R.id.onboardingTanhXFragment }

        StartRun.tapThroughOnboarding(nav, MainActivity::class.java)

        assertEquals(true, Hawk.get("isSkipOnboard", false))
    }

    @Test
    fun laterRunGoesFromTheSplashStraightToMain() {
        // Marking the first run done before the splash starts is what sends it straight to
        // MainActivity.
        Hawk.put("IS_DONE_1ST_OPEN_APP", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

        StartRun.idleUntilStarted(MainActivity::class.java)

        val nav = splash.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The splash never navigated: its nav graph still sits on the splash destination.
        assertEquals(R.id.splashTanhXFragment, nav.navController.currentDestination?.id)
    }

    @Test
    fun mainShowsTheTabsOfTheRemoteConfig() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // One second of main-looper time lets the tab bar settle before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val tabs = main.findViewById<BottomNavigationView>(R.id.nav_view).menu
        // tab_bar_show "1,2,3,4": key 3 has no tab.
        assertEquals(
            listOf(R.id.nav_ai_tools, R.id.nav_img_to_art, R.id.nav_text_to_art),
            (0 until tabs.size()).map { tabs.getItem(it).itemId }
        )
        // Opening the main screen ends the first run: the next splash goes straight to it.
        assertEquals(true, Hawk.get("IS_DONE_1ST_OPEN_APP", false))
    }
}
