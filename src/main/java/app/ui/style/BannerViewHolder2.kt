/*
 * Wraps one banner slide's binding and its adapter; callers pause the slide's Lottie animation
 * with bindItem and play it with clearItem.
 */
package app.ui.style

import com.brivaza.global.alledor.databinding.LayoutItemBannerSliderBinding
import ui.base.BaseViewHolder

class BannerViewHolder2(
    val adapter: BannerAdapter,
    val binding: LayoutItemBannerSliderBinding,
) : BaseViewHolder(binding.root) {

    // Pauses the banner animation.
    override fun bindItem() {
        binding.lottieBanner.pauseAnimation()
    }

    // Runs the banner animation.
    override fun clearItem() {
        binding.lottieBanner.playAnimation()
    }
}
