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

        // Every state change drops the pending bind of visible rows and schedules a new one.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            fragment.handler.removeCallbacks(fragment.scrollRunnable)
            fragment.scheduleScroll()
        } else {
            fragment.scheduleScroll()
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

        // Only a vertical move of more than 40 px in one callback reschedules the bind; smaller
        // moves are ignored.
        if (abs(dy) > 40) {
            fragment.scheduleScroll()
        }
    }
}
