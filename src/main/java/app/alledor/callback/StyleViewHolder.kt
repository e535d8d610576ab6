/*
 * Holds a style item's binding and its owning OptionListAdapter, and uses the binding's root view,
 * cast to CardView, as the item view.
 */
package app.alledor.callback

import com.brivaza.global.alledor.databinding.LayoutItemStyleImgToImgBinding
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

class StyleViewHolder(val adapter: OptionListAdapter, val binding : LayoutItemStyleImgToImgBinding) :
    RecyclerView.ViewHolder((binding.rootView as CardView)) {
}
