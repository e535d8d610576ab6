package app.ui.style

import android.graphics.Rect
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.feature.mixed.CategoryBinding
import app.onboarding.PageChangeDispatcher
import app.pager.visibility.ViewPagerVisibilityTracker
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import kotlinx.coroutines.CoroutineScope

/**
 * The AiToolsFragment is stored as a BannerCallback, so it must implement that type.
 */
class BannerViewHolder(
    val binding: CategoryBinding,
    val lifecycle: Lifecycle,
    lifecycleScope: LifecycleCoroutineScope,
    callback: AiToolsFragment
) : RecyclerView.ViewHolder(binding.rootLayout as LinearLayout) {

    val lifecycleScope: CoroutineScope = lifecycleScope
    val callback: BannerCallback = callback

    var nestedAdapter: BannerAdapter? = null
    var adHolder: ViewPagerVisibilityTracker? = null
    var pageCallback: PageChangeDispatcher? = null
    var attached = false

    /**
     * All animations stop first. Nothing resumes unless at least half the pager is on screen; for
     * example, a 400 px pager needs 200 visible px.
     */
    fun playVisibleItem() {

        val rect = Rect()
        val isVisible: Boolean =
            (binding.vpBanner as ViewPager2).getGlobalVisibleRect(rect)
        nestedAdapter?.stopAnimations()

        val viewPagerHeight = (binding.vpBanner as ViewPager2).height
        // Only play when at least half of the banner is on screen
        if (!isVisible || viewPagerHeight <= 0 || rect.height() < viewPagerHeight * 0.5f) {
            return
        }

        nestedAdapter?.let { adapter ->
            val currentPosition = (binding.vpBanner as ViewPager2).currentItem
            val holder = adapter.recyclerView
                .findViewHolderForAdapterPosition(currentPosition)

            if (holder is BannerViewHolder2) {
                holder.release()
                return
            }
        }
    }

    /**
     * Each field is nulled after teardown, so a second call finds nothing to undo.
     */
    fun release() {
        pageCallback?.let { cb ->
            (binding.vpBanner as ViewPager2).unregisterOnPageChangeCallback(cb)
        }
        pageCallback = null
        adHolder?.let { tracker ->
            val view = tracker.view
            tracker.job?.cancel(null)
            tracker.job = null
            val listener = tracker.scrollChangedListener
            // Removing a listener from a dead ViewTreeObserver throws IllegalStateException, hence
            // the isAlive check.
            if (listener != null && view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
            tracker.scrollChangedListener = null
            tracker.tracking = false
        }
        adHolder = null
        nestedAdapter?.stopAnimations()
        (binding.vpBanner as ViewPager2).adapter = null
        nestedAdapter = null
        attached = false
    }
}
