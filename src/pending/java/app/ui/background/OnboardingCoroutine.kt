/*
 * Runs an onboarding step chosen by mode on the fragment. Mode 1 hands e0.L 3000 ms and a mode 0
 * instance, then opens the second onboarding screen and calls b on the loading dialog if one
 * exists. Any mode other than 0 and 1 shows a frame from ob3v205.mp4 in the thumbnail.
 */
package app.ui.background

import android.graphics.Bitmap
import app.ui.binding.Onboarding3V205Binding
import com.brivaza.global.alledor.ui.splash.ob_v205.Onboarding3V205Fragment
import app.dispatch4.VideoPlayerHelper
import eu.e0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OnboardingCoroutine(private val mode: Int, private val fragment: Onboarding3V205Fragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            // Never completes; used as the block bounded by the 3 second timeout below
            0 -> {
                while (true) {
                    delay(100)
                }
            }
            1 -> {
                e0.L(3000L, OnboardingCoroutine(0, fragment))
                fragment.navigateToOnboarding2()
                fragment.loadingDialog?.b()
            }
            else -> {
                // The nullable cast lets a missing frame through, which leaves the thumbnail
                // without an image.
                val bitmap = VideoPlayerHelper.loadVideoFrame(fragment.requireContext(), "ob3v205.mp4") as Bitmap?
                (fragment.getBinding() as Onboarding3V205Binding).ivThumbnail.setImageBitmap(bitmap)
            }
        }
    }
}
