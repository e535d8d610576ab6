package aitools.ui

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import kotlin.math.abs

class ToolsScrollListener(
    private val fragment: AiToolsFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        val head = fragment.headerAdapter
        if (head != null) {
            val vh = head.currentHolder
            if (vh != null) {
                // Idle plays the visible header item; dragging or settling stops the nested
                // animations.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    vh.playVisibleItem()
                } else {
                    val nested = vh.nestedAdapter
                    if (nested != null) {
                        nested.stopAnimations()
                    }
                }
            }
        }

        // While the list moves, the pending auto-scroll is removed and the timer restarted;
        // reaching idle resumes auto-scroll.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.handler.removeCallbacks(fragment.scrollRunnable)
            AiToolsFragment.restartScrollTimer(fragment)
        } else {
            fragment.startAutoScroll()
        }
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        val head = fragment.headerAdapter
        if (head != null) {
            val vh = head.currentHolder
            if (vh != null) {
                vh.playVisibleItem()
            }
        }

        // Only a vertical move of more than 40 px in one callback restarts the timer; smaller
        // moves are ignored.
        if (abs(dy) > 40) {
            AiToolsFragment.restartScrollTimer(fragment)
        }
    }
}
