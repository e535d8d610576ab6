/*
 * Works as a View click callback that forwards video taps to the adapter listener's onVideoClick.
 */
package app.style

import android.view.View
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class StyleVideoClickAction(private val adapter: StyleAdapter, private val item : StyleBraraRelItem, private val mode: Int):(View) ->Unit {
    override fun invoke(v: View) {
        // In mode 0, the tap is always forwarded. In any other mode, it is forwarded only when
        // item.video is not empty or whitespace-only.
        when(mode){
            0-> adapter.listener.onVideoClick(item)
            else->{
                if (item.video.isNotBlank()) adapter.listener.onVideoClick(item)
            }
        }
    }
}
