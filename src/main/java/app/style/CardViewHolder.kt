package app.style

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * The item view is the binding's root card. selectedItem stays null until a Job is assigned.
 */
class CardViewHolder(val adapter: StyleAdapter, val binding: com.brivaza.global.alledor.databinding.LayoutItemStyleLoadingBraraRelBinding) : RecyclerView.ViewHolder(binding.root) {
    var selectedItem: Job? = null

}
