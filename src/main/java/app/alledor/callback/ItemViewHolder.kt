/*
 * Holds an OptionListAdapter row: its adapter, its binding, and binding.primary cast to CardView
 * as itemView.
 */
package app.alledor.callback

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.feature.mixed.Holder

class ItemViewHolder(
    @JvmField val adapter: OptionListAdapter,
    @JvmField val binding: Holder
) : RecyclerView.ViewHolder(binding.primary as CardView)
