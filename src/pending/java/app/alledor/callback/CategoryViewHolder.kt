/*
 * Holds a category row's Holder binding and its CategoryAdapter, and uses the binding's primary
 * ConstraintLayout as the item view.
 */
package app.alledor.callback

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.feature.mixed.Holder

class CategoryViewHolder(
    val adapter: CategoryAdapter,
    val binding: Holder
) : RecyclerView.ViewHolder((binding.primary as ConstraintLayout)) {

}
