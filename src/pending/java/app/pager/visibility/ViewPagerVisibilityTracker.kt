package app.pager.visibility

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.o2_2
import androidx.lifecycle.t_2
import androidx.viewpager2.widget.ViewPager2
import app.listeners.ScrollChangedListener
import app.signature.SuspendTaskLambda
import eu.a2_2
import eu.b0_2
import eu.e0

class ViewPagerVisibilityTracker(
    val viewPager: ViewPager2,
    val lifecycle: t_2,
    val lifecycleScope: b0_2,
) {
    var job: a2_2? = null
    var scrollListener: ScrollChangedListener? = null
    var isVisible = true
    var started = false

    fun start() {
        if (!started) {
            val listener = ScrollChangedListener(this, 1)
            scrollListener = listener
            viewPager.viewTreeObserver.addOnScrollChangedListener(listener)
            // Before the first layout the view's size and on-screen rectangle are not yet known,
            // so the check waits for a layout pass.
            if (!viewPager.isLaidOut || viewPager.isLayoutRequested) {
                viewPager.addOnLayoutChangeListener(o2_2(this, 6))
            } else {
                updateVisibility(viewPager)
            }
            started = true
        }
        // Runs on every call, even when already started; launchJob does nothing while a job is
        // still active.
        launchJob()
    }

    fun updateVisibility(view: View) {
        val rect = Rect()
        val globalVisible = view.getGlobalVisibleRect(rect)
        if (!globalVisible) {
            isVisible = false
            return
        }
        // counts as visible once at least half of the view's height is on screen
        val ratio = rect.height() * 1f / view.height
        // For example, 300 px shown of a 600 px tall view gives 0.5, which counts as visible.
        val nowVisible = ratio >= 0.5f
        // The job is only started or cancelled when the state flips, not on every scroll event.
        if (nowVisible != isVisible) {
            isVisible = nowVisible

            if (isVisible) {
                launchJob()
            } else {
                job?.a(null)
                job = null
            }
        }
    }

    fun launchJob() {
        // Keeps at most one running job.
        if (job?.isActive == true) {
            return
        }
        job = e0.y(lifecycleScope, null, SuspendTaskLambda(this, null, 29), 3)
    }
}
