/*
 * RecyclerView holder for one category item row that keeps its adapter and binding; the root view
 * must be a ConstraintLayout, or construction throws.
 */
package app.style

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.brivaza.global.alledor.databinding.LayoutItemCategoryBraraRelBinding

class StyleItemViewHolder(
    val adapter: CategoryAdapter,
    val binding: LayoutItemCategoryBraraRelBinding
) : RecyclerView.ViewHolder(binding.rootView as ConstraintLayout)
