package app.style

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job

/**
 * The cast throws if binding.b is not a CardView. selectedItem stays null until a Job is assigned.
 */
class CardViewHolder(val adapter: StyleAdapter, val binding: com.google.firebase.messaging.t_2) : RecyclerView.ViewHolder(binding.b as CardView) {
    var selectedItem: Job? = null

}
