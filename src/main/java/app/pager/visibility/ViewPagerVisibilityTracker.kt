/*
 * Auto-advances a ViewPager2 every few seconds while at least half of it is on screen, and stops
 * when it scrolls out of view. start registers scroll and layout listeners that feed
 * updateVisibility, which cancels or relaunches the paging coroutine as visibility flips. An
 * ON_DESTROY observer removes those listeners. The started flag keeps the listeners from being
 * added twice, and launchJob refuses to start a second loop while one is active.
 */
package app.pager.visibility

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ViewPagerVisibilityTracker(
    val viewPager: ViewPager2,
    val lifecycle: Lifecycle,
    val lifecycleScope: CoroutineScope,
) {
    var job: Job? = null
    var scrollListener: ViewTreeObserver.OnScrollChangedListener? = null
    /**
     * Starts as true, so the first check that finds the pager visible launches nothing new; only a
     * change triggers a launch or a cancel.
     */
    var isVisible = true
    var started = false

    fun start() {
        if (!started) {
            val listener = ViewTreeObserver.OnScrollChangedListener { updateVisibility(viewPager) }
            scrollListener = listener
            viewPager.viewTreeObserver.addOnScrollChangedListener(listener)
            val layoutListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateVisibility(viewPager) }
            // Before the first layout the visible rectangle is not meaningful, so the check waits
            // for a layout pass; otherwise it runs at once.
            if (!viewPager.isLaidOut || viewPager.isLayoutRequested) {
                viewPager.addOnLayoutChangeListener(layoutListener)
            } else {
                updateVisibility(viewPager)
            }
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    viewPager.viewTreeObserver.removeOnScrollChangedListener(listener)
                    viewPager.removeOnLayoutChangeListener(layoutListener)
                    scrollListener = null
                }
            })
            started = true
        }
        launchJob()
    }

    fun updateVisibility(view: View) {
        val rect = Rect()
        val globalVisible = view.getGlobalVisibleRect(rect)
        // The view is fully off-screen or detached, so paging stops right away.
        if (!globalVisible) {
            isVisible = false
            job?.cancel(null)
            job = null
            return
        }
        // counts as visible once at least half of the view's height is on screen
        val ratio = rect.height() * 1f / view.height
        val nowVisible = ratio >= 0.5f
        if (nowVisible != isVisible) {
            isVisible = nowVisible

            if (isVisible) {
                launchJob()
            } else {
                job?.cancel(null)
                job = null
            }
        }
    }

    fun launchJob() {
        if (job?.isActive == true) {
            return
        }
        // Advances one page every 4500 ms, wrapping to the first page after the last.
        job = lifecycleScope.launch {
            while (isActive) {
                delay(4500L)
                // Read on each tick, so adapter changes take effect; with zero or one item the
                // page does not move.
                val itemCount = viewPager.adapter?.itemCount ?: 0
                if (itemCount > 1) viewPager.setCurrentItem((viewPager.currentItem + 1) % itemCount, true)
            }
        }
    }
}
