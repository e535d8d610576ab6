package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.feature.mixed.CategoryBinding

/**
 * The binding root must be a ConstraintLayout, or construction throws.
 */
class StyleItemViewHolder(
    val owner: CategoryAdapter,
    val binding: CategoryBinding
) : RecyclerView.ViewHolder(binding.rootLayout as ConstraintLayout)
