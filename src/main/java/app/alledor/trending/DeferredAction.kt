/*
 * Runs one of two deferred jobs, picked by kind: kind 0 starts visible-item tracking for the
 * trending list, and kind 3 moves an image compare slider one frame. Any other kind does nothing.
 * The slider job shares state with the slider through its currentProgress, direction and isPaused
 * fields. It reposts itself on the slider's animationHandler after every step, so each run
 * schedules the next one.
 */
package app.alledor.trending

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.customview.ImageCompareSlider
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class DeferredAction : Runnable {
    val kind: Int
    val target: Any

    /**
     * Sets kind 0 so that run takes the list branch, with the fragment as its target.
     */
    constructor(view: RecyclerView, fragment: TrendingAllStyleFragment) {
        kind = 0
        target = fragment
    }

    override fun run() {
        when (kind) {
            0 -> {
                // Track visible trending items once the list has been laid out.
                val fragment = target as TrendingAllStyleFragment
                fragment.binding.rcvTrending.addOnScrollListener(TrendingScrollListener(fragment))
                val rcvTrending: View = fragment.binding.rcvTrending
                // A view that is laid out with no pending layout already has current child
                // positions, so it updates at once. Otherwise it waits for a layout change; that
                // listener stays registered and fires again on every later change.
                if (rcvTrending.isLaidOut && !rcvTrending.isLayoutRequested) {
                    TrendingAllStyleFragment.updateVisibleItems(fragment)
                } else {
                    rcvTrending.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
                        TrendingAllStyleFragment.updateVisibleItems(fragment)
                    }
                }
            }
            3 -> {
                // Animate the compare slider back and forth, pausing at each end.
                val slider = target as ImageCompareSlider
                val frameDelay = slider.frameDelay
                val handler = slider.animationHandler
                val max = slider.binding.seekBar.max
                // A max of 0 leaves no range to move through, so this run only checks again one
                // frame later.
                if (max == 0) {
                    handler.postDelayed(this, frameDelay)
                } else if (!slider.isPaused) {
                    // With step 5, direction 1, current 98 and max 100, this gives 103. That is at
                    // least max, so it is clamped to 100, the direction flips to -1 and the next
                    // run comes 1500 ms later.
                    val progress = slider.step * slider.direction + slider.currentProgress
                    slider.currentProgress = progress
                    if (progress >= max) {
                        slider.currentProgress = max
                        slider.direction = -1
                        slider.isPaused = true
                        slider.binding.seekBar.progress = max
                        handler.postDelayed(this, 1500L)
                    } else if (progress <= 0) {
                        // The lower end is clamped to 1, not 0, before the direction turns forward
                        // again.
                        slider.currentProgress = 1
                        slider.direction = 1
                        slider.isPaused = true
                        slider.binding.seekBar.progress = 1
                        handler.postDelayed(this, 1500L)
                    } else {
                        slider.binding.seekBar.progress = progress
                        handler.postDelayed(this, frameDelay)
                    }
                } else {
                    // A paused run only clears the flag and waits one frame, so movement starts
                    // again on the run after.
                    slider.isPaused = false
                    handler.postDelayed(this, frameDelay)
                }
            }
        }
    }

    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }
}
