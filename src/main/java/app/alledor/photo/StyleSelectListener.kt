/*
 * Callback for the style-choosing dialog that logs and navigates. The source string labels the
 * analytics events, and the category fixed at construction is paired with whichever style the user
 * picks.
 */
package app.alledor.photo

import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.i2a.dialog.ChooseStyleDialogFragment

class StyleSelectListener(
    private val source: String,
    private val category: BaseStyleCategory.StyleImgToImgCategory,
    private val fragment: ImgToArtFragment,
) : ChooseStyleDialogFragment.Callback {
    /**
     * Source is appended directly to the event names, for example "ITA_Preview_Choose_" plus
     * source.
     */
    override fun onStyleSelected(style: StyleImgToImgItem) {
        Analytics.logEvent("ITA_Preview_Choose_" + source, null)
        // The category comes from construction, not from the selected style.
        val action = ChooseStyleNavAction(
            chooseStyle = style,
            category = category,
        )
        // The action goes with R.id.nav_img_to_img to the fragment's navigateIfCurrent.
        fragment.navigateIfCurrent(R.id.nav_img_to_img, action)
    }

    /**
     * Closing only logs an event; no navigation happens.
     */
    override fun onClose() {
        Analytics.logEvent("ITA_Preview_X_" + source, null)
    }
}
