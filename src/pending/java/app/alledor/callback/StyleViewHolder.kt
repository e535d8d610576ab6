package app.alledor.callback

import androidx.appcompat.widget.z_2
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds one style card in mode 1. It keeps the owning adapter so binding can read its context and
 * layout type.
 */
class StyleViewHolder(val adapter: OptionListAdapter, val binding : z_2) :
    RecyclerView.ViewHolder((binding.b as CardView)) {
}
