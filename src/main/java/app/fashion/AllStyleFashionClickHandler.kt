/*
 * Click handler for AllStyleFashionFragment whose action is fixed by the index given at
 * construction; the clicked View is not used.
 */
package app.fashion

import androidx.navigation.fragment.NavHostFragment
import android.view.View
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.aitools.fashion.AllStyleFashionFragment

class AllStyleFashionClickHandler(
    val fragment: AllStyleFashionFragment,
    val index: Int
) : (View) -> Unit {
    /**
     * Index 0 goes back; every other index opens the tools home flow.
     */
    override fun invoke(view: View) {
        when (index) {
            // popBackStack returns false when there is nothing to pop, and that result is ignored
            // here.
            0 -> NavHostFragment.findNavController(fragment).popBackStack()
            else -> NavHostFragment.findNavController(fragment).navigate(R.id.nav_ai_tools_flow, null, null)
        }
    }
}
