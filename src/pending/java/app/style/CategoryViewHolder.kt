package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.mixed.CategoryBinding

/**
 * Row holder for a category. The cast throws if the binding root is not a ConstraintLayout.
 */
class CategoryViewHolder(
    val adapter: CategoryAdapter,
    val binding: CategoryBinding
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
