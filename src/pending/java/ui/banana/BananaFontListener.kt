package ui.banana

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import kotlin.jvm.internal.Ref
import selection.ResultListener
import selection.SelectionResult

/**
 * allowLoader is a shared Ref, so clearing it is seen by every holder of the same reference.
 */
class BananaFontListener(
    val allowLoader: Ref.BooleanRef,
    val f: BananaFragment
) : ResultListener {

    override fun onFontChosen(selection: SelectionResult?) {
        // A null primary selection is ignored entirely, neither changing loading nor restyling a
        // tab.
        if (selection != null) {
            // Only the first selection after setup turns loading on.
            if (allowLoader.element) {
                allowLoader.element = false
                f.mainViewModel.setLoading(true)
            } else {
                f.mainViewModel.setLoading(false)
            }
            BananaFragment.updateTabStyle(
                f,
                selection,
                R.font.poppins_semibold,
                true
            )
        }
    }

    /**
     * No null check here, so a null selection is passed straight to updateTabStyle.
     */
    override fun onFontAltChosen(selection: SelectionResult?) {
        BananaFragment.updateTabStyle(
            f,
            selection,
            R.font.poppins_regular,
            false
        )
    }
}
