/*
 * Keeps the prepare fragment's skip button disabled while an animation is running. It enables the
 * button again when the animation ends, is cancelled or repeats, so after the first repeat skip
 * stays usable.
 */
package app.ui.indicator

import android.animation.Animator
import com.brivaza.global.alledor.ui.splash.ob_v204.OnboardingPrepareFragment

class PrepareAnimationListener(private val fragment: OnboardingPrepareFragment) :
    android.animation.Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        fragment.binding.tvSkip.isEnabled = false
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.binding.tvSkip.isEnabled = true
    }

    /**
     * Cancelling also enables the button, so a stopped animation does not leave skip disabled.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.binding.tvSkip.isEnabled = true
    }

    override fun onAnimationRepeat(animation: Animator) {
        fragment.binding.tvSkip.isEnabled = true
    }
}
