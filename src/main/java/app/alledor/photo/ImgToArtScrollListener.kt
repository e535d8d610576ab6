/*
 * Tells the image-to-art fragment whenever its list stops scrolling.
 */
package app.alledor.photo

import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment

class ImgToArtScrollListener(
    private val fragment: ImgToArtFragment,
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
        // The dragging and settling states are ignored, so a fling reports only once, when it
        // comes to rest.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ImgToArtFragment.onListIdle(fragment)
        }
    }
}
