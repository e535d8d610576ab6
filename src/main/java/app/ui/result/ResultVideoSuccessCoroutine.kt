package app.ui.result

import androidx.navigation.fragment.findNavController

import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import analytics.Analytics

/**
 * Single coroutine class for the suspend operations of the result success screen.
 * Type 0: runs a step on the main thread, then a step on the IO dispatcher with the video URL
 * Type 1: collects the view model's result URL flow
 * Type 2: after a short delay, returns to the video tab, or opens the AI tools flow
 * when the video tab is not on the back stack
 */
class ResultVideoSuccessCoroutine(
    val fragment: ResultVideoSuccessFragment,
    val caseId: Int
) {

    /**
     * This suspends until the chosen case finishes, so it should run in a scope tied to the
     * fragment.
     */
    suspend fun run() {
        when (caseId) {
            0 -> {
                // The main-thread step completes before the IO step starts, because withContext
                // suspends until its block is done.
                withContext(Dispatchers.Main) { fragment.loadingDialog?.show() }
                withContext(
                    Dispatchers.IO,
                    androidx.lifecycle.r0_2(
                        fragment.requireContext(),
                        fragment.videoUrl,
                        fragment,
                        null,
                        19
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            1 -> {
                fragment.viewModel.resultUrl.collect { url ->
                    playResultVideo(fragment, url)
                }
            }
            else -> {
                delay(100L)
                val navController = fragment.findNavController()
                // The pop is inclusive, and it returns false when nav_video_new is not on the back
                // stack.
                val navigatedToVideoNew = navController.popBackStack(R.id.nav_video_new, true)
                val bottomNav = fragment.requireActivity()
                    .findViewById<BottomNavigationView>(R.id.nav_view)
                // The video tab is selected first, then replaced by the AI tools tab when the pop
                // failed.
                bottomNav.setSelectedItemId(R.id.nav_video_new)
                if (!navigatedToVideoNew) {
                    androidx.navigation.Navigation.findNavController(fragment.requireActivity(), R.id.nav_host_fragment_activity_main)
                        .navigate(R.id.nav_ai_tools_flow, null, null)
                    bottomNav.setSelectedItemId(R.id.nav_ai_tools)
                }
            }
        }
    }
}
