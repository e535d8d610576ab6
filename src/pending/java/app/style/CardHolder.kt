/*
 * Holds a Day7Binding and an optional CardAdapter, using the binding root cast to CardView as item
 * view; bindItem and clearItem do nothing.
 */
package app.style

import androidx.cardview.widget.CardView

import app.alledor.callback.CardAdapter
import j7.Day7Binding
import ui.base.BaseViewHolder

class CardHolder(val adapter: CardAdapter?, val binding: Day7Binding) : BaseViewHolder(binding.root as CardView) {

    override fun bindItem() {}

    override fun clearItem() {}
}
