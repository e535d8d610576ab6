package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.messaging.t_2

/**
 * binding.b must be a ConstraintLayout, or construction throws ClassCastException.
 */
class InstructionViewHolder(
    val itemAdapter: InstructionAdapter,
    val binding: t_2
) : RecyclerView.ViewHolder(binding.b as ConstraintLayout) {
}
