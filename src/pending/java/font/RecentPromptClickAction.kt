package font

import android.view.View
import app.alledor.callback.OptionListAdapter
import com.brivaza.global.alledor.ui.main.aisignature.FontStyleSelectListener

/**
 * Click on a font row of [OptionListAdapter]: tapping the selected font again clears the selection;
 * the listener gets the tapped position either way, then every row redraws its marker.
 */
class RecentPromptClickAction(
    val adapter: OptionListAdapter,
    val position: Int,
    val kind: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        adapter.selectedPosition = if (position == adapter.selectedPosition) -1 else position
        (adapter.callback as FontStyleSelectListener).onFontSelected(position)
        adapter.notifyDataSetChanged()
    }
}
