package app.ui.style

import ui.base.BaseViewHolder
import app.ui.binding.StyleToolItemBinding

class ImgToImgViewHolder(
    val adapter: StyleCategoryAdapter,
    val binding: StyleToolItemBinding
) : BaseViewHolder(binding.root) {

    /**
     * Created once per holder. Later binds only refill its items.
     */
    val styleAdapter = StyleItemAdapter { style ->
        adapter.callback.onStyleClick(style)
    }

    init {
        binding.rvStyle.apply {
            this.adapter = styleAdapter
            // Uses the adapter-wide pool, so inner cards are reused across category rows.
            setRecycledViewPool(this@ImgToImgViewHolder.adapter.sharedRecycledViewPool)
            itemAnimator = null
            setHasFixedSize(true)
            addOnScrollListener(ImgToImgScrollListener())
        }
    }

    /**
     * Reaches only cards currently attached to rvStyle. Cards sitting in the pool are skipped.
     */
    override fun bindItem() {
        for (i in 0 until binding.rvStyle.childCount) {
            val child = binding.rvStyle.getChildAt(i)
            (binding.rvStyle.getChildViewHolder(child) as? CardViewHolder)?.bindItem()
        }
    }

    /**
     * Uses the same isVisibleOnScreen test as ImgToImgScrollListener, so this pass leaves cards as
     * scrolling would.
     */
    override fun clearItem() {
        for (i in 0 until binding.rvStyle.childCount) {
            val child = binding.rvStyle.getChildAt(i)
            val holder = binding.rvStyle.getChildViewHolder(child) as? CardViewHolder
            holder?.apply {
                if (isVisibleOnScreen()) {
                    clearItem()
                } else {
                    bindItem()
                }
            }
        }
    }
}
