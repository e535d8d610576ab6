package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.LayoutItemCategoryBraraRelBinding as CategoryBinding

/**
 * Row holder for a category. The cast throws if the binding root is not a ConstraintLayout.
 */
class CategoryViewHolder(
    val adapter: CategoryAdapter,
    val binding: CategoryBinding
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
