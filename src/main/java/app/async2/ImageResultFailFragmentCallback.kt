package app.async2

import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFailFragment
import com.brivaza.global.alledor.util.showRewardedAd

/**
 * The two outcomes of the regenerate click on [ImageResultFailFragment]: kind 8 (ads removed)
 * sends the prompt again at once; any other kind sends it again after a watched rewarded ad.
 */
class ImageResultFailFragmentCallback(
    val fragment: ImageResultFailFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 8) {
            fragment.regeneratePrompt()
            return
        }
        var earned = false
        showRewardedAd(
            fragment,
            "t2i_generate_reward",
            onUserEarnedReward = { earned = true },
            onAdDismissed = { if (earned) fragment.regeneratePrompt() },
        )
    }
}
