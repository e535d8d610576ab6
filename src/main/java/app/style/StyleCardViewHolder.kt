/*
 * Pairs a StyleCardBinding with its StyleAdapter and uses the binding's rootView as the item view.
 */
package app.style

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StyleCardBinding

class StyleCardViewHolder 
    (val adapter: StyleAdapter, val binding: StyleCardBinding) : RecyclerView.ViewHolder(binding.rootView) {
}
