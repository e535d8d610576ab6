/*
 * Hosts one image-to-image category row: its horizontal list shows StyleItemAdapter cards, and
 * tapping a style emits an ImgToImgEvent for it on the callback's main view model. The list reuses
 * the category adapter's shared recycled view pool and an ImgToImgScrollListener. bindItem binds
 * every attached CardViewHolder; clearItem instead runs the listener's check, binding visible
 * cards and clearing the rest.
 */
package app.ui.style

import app.main.ui.ImgToImgEvent
import ui.base.BaseViewHolder
import app.ui.binding.StyleToolItemBinding

class ImgToImgViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: StyleToolItemBinding
) : BaseViewHolder(binding.root) {

    val styleAdapter = StyleItemAdapter { style ->
        adapter.callback.mainViewModel.emitEvent(ImgToImgEvent(style))
    }

    init {
        binding.styleList.apply {
            this.adapter = styleAdapter
            setRecycledViewPool(this@ImgToImgViewHolder.adapter.sharedRecycledViewPool)
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(ImgToImgScrollListener())
        }
    }

    override fun bindItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            (binding.styleList.getChildViewHolder(child) as? CardViewHolder)?.bindItem()
        }
    }

    override fun clearItem() {
        for (i in 0 until binding.styleList.childCount) {
            val child = binding.styleList.getChildAt(i)
            val holder = binding.styleList.getChildViewHolder(child) as? CardViewHolder
            holder?.apply {
                if (isVisibleOnScreen()) {
                    bindItem()
                } else {
                    clearItem()
                }
            }
        }
    }
}
