/*
 * Hosts one category row whose horizontal list shows StyleVideoAdapter cards; tapping a style runs
 * an AiToolsClickAction with the category adapter's callback. The inner list shares the category
 * adapter's recycled view pool and uses BraraRelScrollListener to bind or clear cards as the list
 * scrolls. bindItem binds every attached AnimatedCardViewHolder, while clearItem repeats the
 * listener's visibility pass.
 */
package app.ui.style

import aitools.ui.AiToolsClickAction
import ui.base.BaseViewHolder
import app.ui.binding.StyleToolItemBinding

class BraraRelViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: StyleToolItemBinding
) : BaseViewHolder(binding.root) {

    val styleAdapter = StyleVideoAdapter(adapter.context) { style ->
        AiToolsClickAction(style, adapter.callback).invoke()
    }

    init {
        binding.styleList.apply {
            this.adapter = styleAdapter
            setRecycledViewPool(this@BraraRelViewHolder.adapter.sharedRecycledViewPool)
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(BraraRelScrollListener())
        }
    }

    /**
     * Only children currently attached to the inner list are reached; cards already recycled are
     * not touched.
     */
    override fun bindItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            (binding.styleList.getChildViewHolder(child) as? AnimatedCardViewHolder)?.bindItem()
        }
    }

    /**
     * Uses the same isMostlyVisible test as BraraRelScrollListener, so this pass leaves cards as
     * scrolling would.
     */
    override fun clearItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            val holder = binding.styleList.getChildViewHolder(child) as? AnimatedCardViewHolder
            holder?.apply {
                if (isMostlyVisible()) {
                    bindItem()
                } else {
                    clearItem()
                }
            }
        }
    }
}
