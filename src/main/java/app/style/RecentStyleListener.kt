/*
 * Handles taps in the "recent" category row. An item tap goes to the fragment's onItemSelected,
 * and a video tap opens a result screen that depends on the item's isFail flag.
 */
package app.style

import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragmentDirections.ActionFragmentGenerateVideoToFragmentResultVideoFail
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragmentDirections.ActionFragmentGenerateVideoToFragmentResultVideoSuccess
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory.StyleBraraRelCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class RecentStyleListener(private val adapter: CategoryAdapter, private val category: StyleBraraRelCategory) : StyleItemListener {
    override fun onItemClick(item: StyleBraraRelItem, position: Int) {
        adapter.fragment.onItemSelected(item, category)
    }
    override fun onVideoClick(item: StyleBraraRelItem) {
        // A failed item is passed as the argument to the fail destination. A successful item's
        // video URL is written to resultUrl before navigating to the success destination, which
        // takes no arguments.
        if (item.isFail) {
            adapter.fragment.navigateIfCurrent(R.id.nav_video_new, ActionFragmentGenerateVideoToFragmentResultVideoFail(item))
        } else {
            adapter.fragment.fashionViewModel().resultUrl.value = item.video
            adapter.fragment.navigateIfCurrent(R.id.nav_video_new, ActionFragmentGenerateVideoToFragmentResultVideoSuccess())
        }
    }
}
