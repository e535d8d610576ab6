/*
 * Performs the result-screen actions that run after a click, a purchase check or a rewarded-ad
 * callback, chosen by kind. Reward flows pair two instances: the reward callback sets
 * fragment.isRewardEarned, and the dismiss callback acts only if that flag is set. As a result,
 * saving or regenerating happens after the ad closes. Several kinds also switch the view model's
 * watermark flag together with the matching button icons.
 */
package app.banana.handlers

import androidx.lifecycle.lifecycleScope
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.banana.multi_image.ResultSuccessMultiFragment
import kotlinx.coroutines.launch
import androidx.navigation.fragment.findNavController
import app.ads.AdCallbackAction
import app.executors.AppUtils
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.showRewardedAd

class ResultSuccessActionHandler(
    val fragment: ResultSuccessMultiFragment,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Watermark off: clears the end icons from both buttons and hides the premium view.
            0 -> {
                fragment.viewModel.enableWatermark = false
                fragment.applyWatchAdState(false)
                fragment.binding.premium.hide()
                fragment.binding.tvRecreate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                fragment.binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }

            1 -> {
                fragment.binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                fragment.binding.tvRecreate.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                fragment.binding.ivAds.hide()
            }

            // Puts ic_television_1 as the right-hand drawable of both buttons without changing the
            // watermark flag.
            2 -> {
                fragment.binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, fragment.requireContext().getDrawable(R.drawable.ic_television_1), null
                )
                fragment.binding.tvRecreate.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, fragment.requireContext().getDrawable(R.drawable.ic_television_1), null
                )
            }

            3 -> fragment.regenerate()
            // Opposite of kind 0: the watermark is back on and both icons are restored, but the
            // premium view is left as it is.
            4 -> {
                fragment.viewModel.enableWatermark = true
                fragment.applyWatchAdState(true)
                fragment.binding.tvRecreate.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, fragment.requireContext().getDrawable(R.drawable.ic_television_1), null
                )
                fragment.binding.tvSave.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, fragment.requireContext().getDrawable(R.drawable.ic_television_1), null
                )
            }

            // Regeneration behind a rewarded ad: kind 11 records the reward and kind 10 runs on
            // dismissal.
            5 -> showRewardedAd(
                fragment,
                "t2i_result_regen_reward",
                onAdDismissed = ResultSuccessActionHandler(fragment, 10),
                onUserEarnedReward = ResultSuccessActionHandler(fragment, 11),
                onFailed = AdCallbackAction(3)
            )

            6 -> fragment.saveImage()
            // Same pattern for saving: kind 9 records the reward and kind 8 saves on dismissal.
            7 -> showRewardedAd(
                fragment,
                "t2i_result_save_reward",
                onAdDismissed = ResultSuccessActionHandler(fragment, 8),
                onUserEarnedReward = ResultSuccessActionHandler(fragment, 9),
                onFailed = AdCallbackAction(3)
            )

            // Saves only if the reward callback has set isRewardEarned by the time the ad is
            // dismissed.
            8 -> if (fragment.isRewardEarned) {
                fragment.saveImage()
            }

            9 -> fragment.isRewardEarned = true
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment's lifecycle is destroyed first.
            10 -> if (fragment.isRewardEarned) fragment.lifecycleScope.launch {
                ResultSuccessCoroutine(fragment, 2).invokeSuspend()
            }

            11 -> fragment.isRewardEarned = true
            // Marks the result unlocked and passes the now-false watermark flag to
            // applyWatchAdState.
            12 -> {
                fragment.isUnlocked = true
                fragment.viewModel.enableWatermark = false
                fragment.applyWatchAdState(fragment.viewModel.enableWatermark)
            }

            // Same save-if-rewarded rule as kind 8, paired with kind 14.
            13 -> if (fragment.isRewardEarned) {
                fragment.saveImage()
            }

            14 -> fragment.isRewardEarned = true
            else -> fragment.findNavController().popBackStack()
        }
        return Unit
    }
}
