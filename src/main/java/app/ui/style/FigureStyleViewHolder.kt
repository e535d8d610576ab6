/*
 * Hosts one figure-style category row: its horizontal list shows StyleFigureAdapter cards, and
 * tapping one asks the fragment callback to show the style dialog. The list shares the category
 * adapter's recycled view pool, has no item animator and drives cards through an
 * AnimationScrollListener. bindItem and clearItem reach only the currently attached children that
 * are StyleFigureViewHolder instances.
 */
package app.ui.style

import ui.base.BaseViewHolder
import app.ui.binding.StyleToolItemBinding

class FigureStyleViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: StyleToolItemBinding
) : BaseViewHolder(binding.root) {

    val styleAdapter = StyleFigureAdapter(adapter.context) { style ->
        adapter.callback.showStyleDialog(style)
    }

    init {
        binding.styleList.apply {
            this.adapter = styleAdapter
            setRecycledViewPool(this@FigureStyleViewHolder.adapter.sharedRecycledViewPool)
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(AnimationScrollListener())
        }
    }

    override fun bindItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            (binding.styleList.getChildViewHolder(child) as? StyleFigureViewHolder)?.bindItem()
        }
    }

    override fun clearItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            val holder = binding.styleList.getChildViewHolder(child) as? StyleFigureViewHolder
            holder?.apply {
                if (isMostlyVisible()) clearItem() else bindItem()
            }
        }
    }
}
