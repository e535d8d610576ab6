package com.brivaza.global.alledor.ui.main.video

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.StartRun
import com.brivaza.global.alledor.databinding.FragmentVideoResultBinding
import com.brivaza.global.alledor.ui.main.MainActivity
import com.brivaza.global.alledor.ui.main.history.DetailVideoHistoryFragment
import com.brivaza.global.alledor.ui.main.history.DetailVideoHistoryFragmentArgs
import com.brivaza.global.alledor.domain.entity.local.VideoHistoryModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The full-screen player that a video's detail screen opens. */
@RunWith(RobolectricTestRunner::class)
class FullScreenVideoTest {
    private val server = StartRun.startServer()

    @After
    fun tearDown() = StartRun.stopServer(server)

    @Test
    fun theExitControlsAreInThePlayerOnTheScreen() {
        val player = open<FullScreenVideoFragment>(R.id.fullScreenVideoFragment, FullScreenVideoFragmentArgs("file:///video.mp4", 0L).toBundle()).binding.videoViewFullScreen
        assertNotNull(player.findViewById<View>(R.id.exo_play)) // the player's own play control
        // The exit and fit-screen controls sit in the player's own controls, the ones the user taps.
        listOf(R.id.btn_exit_video, R.id.exo_fit_screen).forEach {
            assertEquals(player.findViewById<View>(R.id.exo_controller), player.findViewById<View>(it)?.parent?.parent)
        }
    }

    @Test
    fun theDetailScreenShowsThePlayerWithItsFullScreenControl() {
        val video = VideoHistoryModel(1, "file:///video.mp4", "waves")
        val screen = open<DetailVideoHistoryFragment>(R.id.detailVideoHistoryFragment, DetailVideoHistoryFragmentArgs(video).toBundle())
        val player = screen.binding.videoView
        val controls = player.findViewById<View>(R.id.exo_controller)
        // The play control and the full-screen control that the screen wires sit in the player's shown controls.
        listOf(R.id.exo_play, R.id.exo_fullscreen).forEach {
            val control = controls.findViewById<View>(it)
            assertTrue(control.isShown && control.height > 0)
        }
        // The video result layout names the same player and controller layouts.
        assertNotNull(FragmentVideoResultBinding.inflate(screen.requireActivity().layoutInflater).videoView.findViewById<View>(R.id.exo_fullscreen))
    }

    /** The main screen started, then navigated to [destination]: that screen once resumed. */
    private inline fun <reified T : Fragment> open(destination: Int, args: Bundle): T {
        StartRun.rateAnswered()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        nav.navController.navigate(destination, args)
        var screen: T? = null
        StartRun.idleUntil(30_000) { screen = nav.childFragmentManager.primaryNavigationFragment as? T; screen?.isResumed == true }
        return screen!!
    }
}
