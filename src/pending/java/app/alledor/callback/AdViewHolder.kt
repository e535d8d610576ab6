/*
 * Holder for an inline ad banner row of CategoryAdapter; clearItem asks the adapter's fragment to
 * load a banner, and bindItem does nothing.
 */
package app.alledor.callback

import ads.SwitchedAction
import app.ui.binding.AdsBannerSliderBinding
import ui.base.BaseViewHolder

class AdViewHolder(
    val adapter: CategoryAdapter,
    val binding: AdsBannerSliderBinding
) : BaseViewHolder(binding.rootLayout) {

    override fun clearItem() {
        // Loads only when more than 3000 ms have passed since lastLoadTime; that field starts at
        // 0, so the first call loads.
        if (System.currentTimeMillis() - lastLoadTime > 3000) {

            adapter.callback.loadAdBannerInline(binding.adsContainer, onLoadSuccess = SwitchedAction(this, 3))
        }
    }

    override fun bindItem() {

    }

    var lastLoadTime: Long = 0
}
