package animation

import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

/**
 * Draws attention to a call-to-action button with an endless gentle pulse. Starting it again
 * replaces the running pulse.
 */
fun View.animateButton() {
    val pulse = ScaleAnimation(
        1f, 1.05f, 1f, 1.05f,
        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f,
    ).apply {
        duration = 600
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }
    startAnimation(pulse)
}
