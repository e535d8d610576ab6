/*
 * Pairs a row's binding with its creating adapter; the binding's root must be a ConstraintLayout.
 */
package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.feature.mixed.Holder

class InstructionViewHolder(
    val itemAdapter: InstructionAdapter,
    val binding: Holder
) : RecyclerView.ViewHolder(binding.primary as ConstraintLayout) {
}
