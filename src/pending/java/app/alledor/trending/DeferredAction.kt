package app.alledor.trending

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.o2_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.drawerlayout.widget.b_2
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.SettlingTracker
import app.connection.IdleConnection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.brivaza.global.alledor.ui.customview.ImageCompareSlider
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment

/**
 * Runnable that performs one of several deferred actions on [target], selected by [kind].
 */
class DeferredAction : Runnable {
    val kind: Int
    val target: Any

    /**
     * Kind 0; the RecyclerView argument is not stored.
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
                // If layout is done and none is pending, visible items are computed now; otherwise
                // they wait for the next layout change.
                if (rcvTrending.isLaidOut && !rcvTrending.isLayoutRequested) {
                    TrendingAllStyleFragment.updateVisibleItems(fragment)
                } else {
                    rcvTrending.addOnLayoutChangeListener(o2_2(fragment, 5))
                }
            }
            1 -> {
                // Peek the drawer on the callback's edge (3 = left, 5 = right).
                val callback = target as b_2
                val drawerLayout = callback.i
                val edgeSize = callback.g.edgeSize
                val gravity = callback.f
                val isLeft = gravity == 3
                val view: View?
                val left: Int
                if (isLeft) {
                    view = drawerLayout.d(3)
                    // The left target exposes edgeSize pixels of a drawer hidden at minus its
                    // width, e.g. width 300 and edge 20 give -280.
                    left = (if (view != null) -view.width else 0) + edgeSize
                } else {
                    view = drawerLayout.d(5)
                    // The right target is the layout width minus edgeSize, e.g. 1080 - 20 = 1060.
                    left = drawerLayout.width - edgeSize
                }
                // A drawer is moved only while it sits farther out than the peek position.
                if (view != null && (isLeft && view.left < left || !isLeft && view.left > left) &&
                    drawerLayout.f(view) == 0
                ) {
                    val layoutParams = view.layoutParams as DrawerLayout.LayoutParams
                    callback.g.smoothSlideViewTo(view, left, view.top)
                    layoutParams.c = true
                    drawerLayout.invalidate()
                    val otherDrawer = drawerLayout.d(if (gravity == 3) 5 else 3)
                    if (otherDrawer != null) {
                        drawerLayout.b(otherDrawer, true)
                    }
                    // drawerLayout.r is set right after, so the cancel event is dispatched only
                    // once.
                    if (!drawerLayout.r) {
                        // Cancel touches in progress on all children (action 3 = ACTION_CANCEL).
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val event = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0)
                        val childCount = drawerLayout.childCount
                        for (index in 0 until childCount) {
                            drawerLayout.getChildAt(index).dispatchTouchEvent(event)
                        }
                        // The event is recycled only after every child has received it.
                        event.recycle()
                        drawerLayout.r = true
                    }
                }
            }
            2 -> {
                // Keep settling the bottom sheet until the drag helper is done.
                val tracker = target as SettlingTracker
                // Cleared at the start of every run, since this run consumes the pending post.
                tracker.isPosted = false
                val behavior = tracker.behavior as BottomSheetBehavior<*>
                val dragHelper = behavior.O
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.settleTo(tracker.targetState)
                } else if (behavior.N == 2) {
                    behavior.L(tracker.targetState)
                }
            }
            3 -> {
                // Animate the compare slider back and forth, pausing at each end.
                val slider = target as ImageCompareSlider
                val frameDelay = slider.frameDelay
                val handler = slider.animationHandler
                val max = slider.binding.seekBar.max
                // With a max of 0 there is nothing to animate, so progress stays put and the check
                // repeats after frameDelay.
                if (max == 0) {
                    handler.postDelayed(this, frameDelay)
                } else if (!slider.isPaused) {
                    // For example, step 5, direction -1 and current 40 give 35.
                    val progress = slider.step * slider.direction + slider.currentProgress
                    slider.currentProgress = progress
                    // Overshoot is clamped to max, then the direction flips and the end is held
                    // for 1500 ms.
                    if (progress >= max) {
                        slider.currentProgress = max
                        slider.direction = -1
                        slider.isPaused = true
                        slider.binding.seekBar.progress = max
                        handler.postDelayed(this, 1500L)
                    } else if (progress <= 0) {
                        // The low end clamps to 1, not 0.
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
                    // The run after a pause only clears the flag, so each end is held for 1500 ms
                    // plus one frameDelay.
                    slider.isPaused = false
                    handler.postDelayed(this, frameDelay)
                }
            }
            4 -> {
                val endIconView: View = (target as TextInputLayout).c.g
                endIconView.performClick()
                endIconView.jumpDrawablesToCurrentState()
            }
            else -> {
                // Close the connection after a minute without activity, otherwise check again later.
                val connection = target as IdleConnection
                // Cleared because this scheduled check is now running.
                connection.idleCheck = null
                val currentTimeMillis = System.currentTimeMillis()
                // A disconnected connection never disconnects here; it only schedules another
                // check.
                if (connection.isConnected() && currentTimeMillis > connection.lastActivityTime + 60000L) {
                    connection.disconnect("connection_idle")
                } else {
                    connection.scheduleIdleCheck()
                }
            }
        }
    }

    /**
     * Kinds outside 0 to 4 take the idle-connection branch, so their target must be an
     * IdleConnection.
     */
    constructor(target: Any, kind: Int) {
        this.kind = kind
        this.target = target
    }
}
