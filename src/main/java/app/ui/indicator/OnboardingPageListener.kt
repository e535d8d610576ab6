/*
 * Drives an onboarding pager in one of two modes, fixed by the constructor used. In mode 0,
 * holding the fragment and its RecyclerView, each page selection inflates the chosen page's
 * preview once and hides previews more than one page away. It also moves the indicator, records
 * the direction and last position in the fragment, and clears the bottom ad container on forward
 * moves to pages 0 to 2. In mode 1, holding a LinearLayoutManager, each scroll step passes every
 * laid-out child and its relative offset to the PageTransformer held in target, when there is one.
 */
package app.ui.indicator

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.onboard.OnboardPageHolder
import androidx.viewpager2.widget.ViewPager2
import com.brivaza.global.alledor.databinding.ItemPreviewOnboarding2Binding
import com.brivaza.global.alledor.databinding.ItemViewstubPreviewOnboard2Binding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.splash.ob_v204.Onboarding2Fragment

/**
 * mode picks which callback does any work; owner and target are cast inside that mode's branch, so
 * they must match the constructor that set mode.
 */
class OnboardingPageListener private constructor(
    private val mode: Int,
    private val owner: Any,
    private var target: Any?,
) : ViewPager2.OnPageChangeCallback() {
    /**
     * Mode 0: owner is the fragment and target is the RecyclerView that holds the page view
     * holders.
     */
    constructor(fragment: Onboarding2Fragment, recyclerView: RecyclerView) : this(
        0,
        fragment,
        recyclerView
    )

    /**
     * Mode 1: owner is the layout manager; target starts null, and onPageScrolled does nothing
     * while it stays null.
     */
    constructor(layoutManager: LinearLayoutManager) : this(1, layoutManager, null)

    private fun clearSelection(baseOffset: Int) {}

    private fun resetPage(baseOffset: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mode == 1) {
            val layoutManager = owner as LinearLayoutManager
            (target as ViewPager2.PageTransformer?)?.let { transformer ->
                val reversed = -positionOffset
                var index = 0
                while (index < layoutManager.getChildCount()) {
                    val child = layoutManager.getChildAt(index)
                    // A null child inside 0 until childCount throws IllegalStateException, with
                    // the index and count in the message.
                    checkNotNull(child) { "LayoutManager returned a null child at pos " + index + "/" + layoutManager.getChildCount() + " while transforming pages" }
                    // Offset of the child from the current page: with position 3 and
                    // positionOffset 0.25, the child at adapter position 4 gets 4 - 3 - 0.25 =
                    // 0.75, and the one at 3 gets -0.25.
                    val direction =
                        (layoutManager.getPosition(child) - position).toFloat() + reversed
                    transformer.transformPage(child, direction)
                    index++
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {
        if (mode == 0) {
            val fragment = owner as Onboarding2Fragment
            // topicAdapter must be set before the first selection, or the !! throws; the loop
            // visits every adapter index.
            val size = fragment.topicAdapter!!.items.size
            for (index in 0 until size) {
                // Only pages that are currently laid out have a holder; for the rest this returns
                // null, fails the type check and is skipped.
                val holder = (target as RecyclerView).findViewHolderForAdapterPosition(index)
                if (holder is OnboardPageHolder) {
                    if (index == position) {
                        // Inflate the preview of the selected page only once
                        if (!holder.contentLoaded) {
                            // A view inflated by an earlier selection is reused, because the stub
                            // can inflate only once.
                            val view: View? = holder.contentView
                                ?: (holder.binding as ItemPreviewOnboarding2Binding).contentStub.inflate()
                            view?.visibility = View.VISIBLE
                            holder.contentView = view
                            if (view != null) {
                                holder.bindPage(ItemViewstubPreviewOnboard2Binding.bind(view))
                                holder.contentLoaded = true
                            }
                        }
                    } else if (index < position - 1 || index > position + 1) {
                        // Hide the preview of pages that are not next to the selected one; the
                        // inflated view stays in place because its stub can only inflate once
                        holder.contentView?.let { inflated ->
                            inflated.visibility = View.GONE
                        }
                        // Pages at position plus or minus one keep their preview. Selecting 3
                        // hides previews of 1 and of 5 onward, and keeps 2 and 4.
                        holder.contentLoaded = false
                    }
                }
            }
            fragment.binding.indicator.setSelectedPosition(position)
            // This compares against the old lastPosition before it is overwritten below; swapping
            // the two assignments would make backward always false.
            val backward = position < fragment.lastPosition
            fragment.isBackward = backward
            fragment.lastPosition = position
            // Positions above 2 change nothing here.
            when (position) {
                0 -> if (!backward) {
                    fragment.binding.frAdsBottom.removeAllViews()
                }

                1 -> if (!backward) {
                    fragment.binding.frAdsBottom.removeAllViews()
                }

                // Page 2 resets the button label whichever way the user came; the ads are cleared
                // only on a forward move.
                2 -> {
                    fragment.binding.tvNext.text =
                        fragment.getString(R.string.next)
                    if (!fragment.isBackward) {
                        fragment.binding.frAdsBottom.removeAllViews()
                    }
                }
            }
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }


}
