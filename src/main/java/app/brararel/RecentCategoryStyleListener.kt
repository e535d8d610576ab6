/*
 * Responds to a picked video style by building a navigation action from the new-video screen to
 * the information screen, carrying the style and this listener's category.
 */
package app.brararel

import app.dialog.video.VideoItemCallback
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment

class RecentCategoryStyleListener(
    private val category: BaseStyleCategory.StyleBraraRelCategory,
    private val fragment: VideoNewFragment
) : VideoItemCallback {
    override fun onVideoSelected(style: StyleBraraRelItem) {
        // The category is fixed at construction, so every style picked through this listener is
        // sent with that same category.
        val action = ActionNavVideoNewToInformationFragment(style, category)
        fragment.navigateIfCurrent(R.id.nav_video_new, action)
    }
}
