/*
 * Placeholder row holder for StyleAdapter whose bind and clear hooks do nothing; its item view is
 * the binding's card view.
 */
package app.alledor.callback

import androidx.cardview.widget.CardView
import daily.Day7Binding
import ui.base.BaseViewHolder

class PlaceholderViewHolder(val adapter: StyleAdapter, val binding : Day7Binding) : BaseViewHolder(binding.cardView as CardView) {
    override fun bindItem() {
    }

    override fun clearItem() {
    }
}
