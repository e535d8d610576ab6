/*
 * Asks the new-video fragment to load more items each time its list stops scrolling.
 */
package app.brararel

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment

class VideoNewScrollListener(private val fragment: VideoNewFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // Only the idle state triggers loading, not changes to dragging or settling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.loadMoreIfNeeded()
        }
    }
}
