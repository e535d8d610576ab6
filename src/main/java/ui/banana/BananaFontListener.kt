/*
 * Keeps tab fonts and the loading flag in step with tab selection: selected tabs get the semibold
 * font and unselected ones the regular font. The allowLoader flag is shared by reference with
 * whoever built the listener, so clearing it here is also seen by that code.
 */
package ui.banana

import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.BananaFragment
import kotlin.jvm.internal.Ref
import com.google.android.material.tabs.TabLayout

class BananaFontListener(
    val allowLoader: Ref.BooleanRef,
    val f: BananaFragment
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(selection: TabLayout.Tab?) {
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
     * Unlike selection, a null tab is passed straight on to updateTabStyle.
     */
    override fun onTabUnselected(selection: TabLayout.Tab?) {
        BananaFragment.updateTabStyle(
            f,
            selection,
            R.font.poppins_regular,
            false
        )
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
