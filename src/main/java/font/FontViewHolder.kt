package font

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.alledor.callback.OptionListAdapter

/**
 * A font row (item_font_style_layout) of [OptionListAdapter] in its font mode.
 */
class FontViewHolder(val adapter: OptionListAdapter, view: View) : RecyclerView.ViewHolder(view)
