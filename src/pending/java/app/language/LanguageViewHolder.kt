package app.language

import androidx.appcompat.widget.z_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the owning adapter so binding can read its animationDone flag.
 */
class LanguageViewHolder(
    val adapter: LanguageAdapter,
    val binding: z_2
) : RecyclerView.ViewHolder(binding.b as ConstraintLayout)
