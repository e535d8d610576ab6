/*
 * Holds the category row binding and uses its rootView, cast to ConstraintLayout, as the item
 * view.
 */
package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.databinding.LayoutItemCategoryBraraRelBinding

class CategoryViewHolder(
    val adapter: CategoryAdapter,
    val binding: LayoutItemCategoryBraraRelBinding
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
