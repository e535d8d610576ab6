/*
 * Refreshes the fragment's visible-item tracking whenever the trending list stops scrolling, while
 * dragging and settling state changes trigger nothing.
 */
package app.alledor.trending

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment

class TrendingScrollListener(val fragment: TrendingAllStyleFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // Only process when scrolling stops
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            TrendingAllStyleFragment.updateVisibleItems(fragment)
        }
    }
}
