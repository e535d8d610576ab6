/*
 * With kind 0 this runs the fragment's scrollRunnable. With any other kind it refreshes which
 * items in rvFeatures are active after a scroll. That path first plays the header holder's visible
 * item, then makes two passes over the visible positions. The first pass binds up to three
 * non-video holders that are more than half visible and near the list's center, and clears the
 * other visible non-video holders. The second pass clears every visible video holder, then rebinds
 * up to two that are more than 70% visible near the center.
 */
package aitools.ui

import android.graphics.Rect
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.FragmentAiToolsBinding
import app.ui.style.VideoViewHolder
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import kotlin.math.abs

class AiToolsScrollRunnable(
    val fragment: AiToolsFragment,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> fragment.scrollRunnable.run()
            else -> {
                fragment.headerAdapter?.currentHolder?.playVisibleItem()

                // If the layout manager is not a LinearLayoutManager, the non-video pass is
                // skipped.
                val lm = (fragment.binding as FragmentAiToolsBinding).rvFeatures.layoutManager as? LinearLayoutManager
                if (lm != null) {
                    val rv = (fragment.binding as FragmentAiToolsBinding).rvFeatures
                    val firstVisibleItem = lm.findFirstVisibleItemPosition()
                    val lastVisibleItem = lm.findLastVisibleItemPosition()

                    // No visible item, for example in an empty or not yet laid out list, skips the
                    // pass.
                    if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                        val rvRect = Rect()
                        rv.getGlobalVisibleRect(rvRect)
                        // The center is in screen coordinates, the same as the item rects from
                        // getGlobalVisibleRect, so the two can be subtracted directly.
                        val screenCenter = rvRect.centerY()

                        val viewHoldersToClear = mutableListOf<ui.base.BaseViewHolder>()
                        val candidates = mutableListOf<Pair<ui.base.BaseViewHolder, Int>>()
                        var minDistance = Int.MAX_VALUE

                        for (i in firstVisibleItem..lastVisibleItem) {
                            // Positions with no attached holder, and holders that are not
                            // BaseViewHolder, are skipped.
                            val holder = rv.findViewHolderForAdapterPosition(i) as? ui.base.BaseViewHolder ?: continue
                            if (holder !is VideoViewHolder) viewHoldersToClear.add(holder)

                            val itemRect = Rect()
                            holder.itemView.getGlobalVisibleRect(itemRect)
                            val itemCenter = itemRect.centerY()
                            // This is the fraction of the item's height that is on screen. For
                            // example, a 400 px item with 300 px visible gives 0.75.
                            val visibilityPercent = itemRect.height().toFloat() / holder.itemView.height
                            val distance = abs(screenCenter - itemCenter)

                            // Video holders never become candidates here. They are handled only by
                            // the second pass.
                            if (visibilityPercent > 0.5f && holder !is VideoViewHolder) {
                                candidates.add(holder to distance)
                                if (distance < minDistance) minDistance = distance
                            }
                        }

                        // Clear visible non-video holders that are not candidates
                        viewHoldersToClear.forEach { holder ->
                            if (candidates.none { it.first == holder }) holder.clearItem()
                        }

                        // Select closest items within range
                        val centerRange = rvRect.height() / 3
                        // A candidate is kept if its distance is within a third of the list's
                        // visible height of the closest one. For example, height 900 gives a range
                        // of 300; with the closest at 50, a candidate at 320 stays (270) and one
                        // at 400 is dropped (350). With no candidates, nothing is bound.
                        val closeCandidates = candidates.filter { it.second - minDistance <= centerRange }
                        // Candidates stay in adapter-position order, so take(3) picks the first
                        // three in list order, not the three nearest.
                        val maybeBinded = closeCandidates.map { it.first }

                        // Bind top 3 if available
                        maybeBinded.take(3).forEach { it.bindItem() }
                    }
                }

                // The second pass reads the same rvFeatures layout manager again and needs the
                // same conditions.
                val videoLm = (fragment.binding as FragmentAiToolsBinding).rvFeatures.layoutManager as? LinearLayoutManager
                if (videoLm != null) {
                    val rv = (fragment.binding as FragmentAiToolsBinding).rvFeatures
                    val firstVisibleItem = videoLm.findFirstVisibleItemPosition()
                    val lastVisibleItem = videoLm.findLastVisibleItemPosition()

                    if (firstVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem != RecyclerView.NO_POSITION) {
                        val rvRect = Rect()
                        rv.getGlobalVisibleRect(rvRect)
                        val screenCenter = rvRect.centerY()

                        val videoHolders = mutableListOf<VideoViewHolder>()
                        val candidates = mutableListOf<Pair<VideoViewHolder, Int>>()
                        var minDistance = Int.MAX_VALUE

                        for (i in firstVisibleItem..lastVisibleItem) {
                            val holder = rv.findViewHolderForAdapterPosition(i) as? VideoViewHolder ?: continue
                            videoHolders.add(holder)

                            val itemRect = Rect()
                            holder.itemView.getGlobalVisibleRect(itemRect)
                            val itemCenter = itemRect.centerY()
                            val visibilityPercent = itemRect.height().toFloat() / holder.itemView.height
                            val distance = abs(screenCenter - itemCenter)

                            // Video holders need a stricter threshold than other holders: more
                            // than 70% visible instead of more than half.
                            if (visibilityPercent > 0.7f) {
                                candidates.add(holder to distance)
                                if (distance < minDistance) minDistance = distance
                            }
                        }

                        // Clear all visible video holders
                        videoHolders.forEach { it.clearItem() }

                        // Bind the 2 closest near center
                        val centerRange = rvRect.height() / 3
                        // Every visible video holder is cleared first. The holders chosen here are
                        // then bound, so they end up bound and the rest stay cleared.
                        val closeCandidates = candidates.filter { it.second - minDistance <= centerRange }
                        // As in the first pass, take(2) follows list order among the close
                        // candidates.
                        closeCandidates.take(2).forEach { it.first.bindItem() }
                    }
                }
            }
        }
    }
}
