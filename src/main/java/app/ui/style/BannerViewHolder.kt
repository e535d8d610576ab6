/*
 * Hosts the banner ViewPager2 inside a RecyclerView row, together with its nested BannerAdapter, a
 * ViewPagerVisibilityTracker and a page-change callback that other code assigns. playVisibleItem
 * is a visibility check: it stops the nested animations, then acts only when at least half the
 * pager is on screen. release undoes all of that state in one pass, so the holder can be rebound
 * without keeping old listeners, jobs or adapters.
 */
package app.ui.style

import android.graphics.Rect
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.onboarding.PageChangeDispatcher
import app.pager.visibility.ViewPagerVisibilityTracker
import com.brivaza.global.alledor.databinding.LayoutAiToolsHeaderBinding
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import kotlinx.coroutines.CoroutineScope

class BannerViewHolder(
    val binding: LayoutAiToolsHeaderBinding,
    val lifecycle: Lifecycle,
    lifecycleScope: LifecycleCoroutineScope,
    callback: AiToolsFragment
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept as a plain CoroutineScope, so callers see only the scope and not the lifecycle-specific
     * type.
     */
    val lifecycleScope: CoroutineScope = lifecycleScope
    val callback: AiToolsFragment = callback

    var nestedAdapter: BannerAdapter? = null
    var adHolder: ViewPagerVisibilityTracker? = null
    var pageCallback: PageChangeDispatcher? = null
    /**
     * The shown code only resets this to false, in release.
     */
    var attached = false

    fun playVisibleItem() {

        val rect = Rect()
        val isVisible: Boolean =
            binding.vpBanner.getGlobalVisibleRect(rect)
        // Animations stop before the visibility check, so a banner scrolled off screen is still
        // silenced.
        nestedAdapter?.stopAnimations()

        // Example: if the pager is 400 px tall and only 150 px are visible, 150 < 200, so the
        // method returns. A pager with no height yet also returns.
        val viewPagerHeight = binding.vpBanner.height
        // Only play when at least half of the banner is on screen
        if (!isVisible || viewPagerHeight <= 0 || rect.height() < viewPagerHeight * 0.5f) {
            return
        }

        nestedAdapter?.let { adapter ->
            val currentPosition = binding.vpBanner.currentItem
            // This is null when the current page has no laid-out view holder, and then nothing
            // further happens.
            val holder = adapter.recyclerView
                .findViewHolderForAdapterPosition(currentPosition)

            if (holder is BannerViewHolder2) {
                holder.clearItem()
                return
            }
        }
    }

    fun release() {
        // The callback is unregistered before the reference is dropped, so the pager does not keep
        // calling into a released holder.
        pageCallback?.let { cb ->
            binding.vpBanner.unregisterOnPageChangeCallback(cb)
        }
        pageCallback = null
        adHolder?.let { tracker ->
            val view = tracker.viewPager
            // The tracker's job and scroll listener are cancelled and cleared, and started is
            // reset so tracking can begin again later.
            tracker.job?.cancel(null)
            tracker.job = null
            val listener = tracker.scrollListener
            // A ViewTreeObserver that is no longer alive throws when it is used, so the removal is
            // skipped in that case.
            if (listener != null && view.viewTreeObserver.isAlive) {
                view.viewTreeObserver.removeOnScrollChangedListener(listener)
            }
            tracker.scrollListener = null
            tracker.started = false
        }
        adHolder = null
        nestedAdapter?.stopAnimations()
        // Detaching the adapter lets the pager drop its page views before the adapter reference is
        // cleared.
        binding.vpBanner.adapter = null
        nestedAdapter = null
        attached = false
    }
}
