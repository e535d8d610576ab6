/*
 * Ad banner row holder whose work sits in clearItem, gated on lastAdTime, which a mode-0
 * TaskDispatcher stamps with the current time when invoked.
 */
package app.style

import app.ui.binding.AdsBannerSliderBinding

import ui.base.BaseViewHolder

class AdViewHolder(val host: CategoryAdapter, val binding: AdsBannerSliderBinding) :
    BaseViewHolder(binding.rootView) {

    /**
     * Epoch milliseconds; starting at 0 lets the first check pass.
     */
    var lastAdTime: Long = 0

    override fun bindItem() {
    }

    override fun clearItem() {
        // At most once every 3 seconds since the last successful load
        if (System.currentTimeMillis() - lastAdTime > 3000L) {
        val fragment = host.fragment
        val frameAds = this.binding.flAds
        val onLoadSuccess = TaskDispatcher(this, 0) }
    }
}
