/*
 * Runs one fragment action chosen by the source number, so one class can serve as every
 * no-argument callback the result screen needs. Source 5 shows a rewarded ad whose dismissal and
 * reward callbacks are new instances of this class, linked through the fragment's isSaving flag.
 */
package app.async2

import app.ads.AdCallbackAction
import app.ads.AppHelper
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment

class ImageResultFragmentCallback(val `$fragment`: ImageResultFragment, val `$source`: Int) : Function0<Unit> {

    override fun invoke() {
        when(this.`$source`) {
        
                        4 -> `$fragment`.restoreState()
                        // Dismissal uses source 8 and reward uses source 9, so restoreState runs
                        // on dismissal only if the reward callback has already set isSaving.
                        5 -> showRewardedAd(
                                `$fragment`,
                                "t2i_result_save_reward",
                                onAdDismissed = ImageResultFragmentCallback(`$fragment`, 8),
                                onUserEarnedReward = ImageResultFragmentCallback(`$fragment`, 9),
                                onFailed = AdCallbackAction(3)
                        )
                        8 -> {
                            if(`$fragment`.isSaving){
                                `$fragment`.restoreState()
                            }
                        }
                        9 -> {
                            `$fragment`.isSaving = true
                        }
                        // Sources 12 and 13 act the same: they mark a purchase refresh as pending,
                        // clear ready and pass that false value to setWatermarkVisible.
                        12 -> {
                            `$fragment`.pendingPurchaseRefresh = true
                            `$fragment`.viewModel.ready = false
                            `$fragment`.setWatermarkVisible(`$fragment`.viewModel.ready)
                        }
                        13 -> {
                            `$fragment`.pendingPurchaseRefresh = true
                            `$fragment`.viewModel.ready = false
                            `$fragment`.setWatermarkVisible(`$fragment`.viewModel.ready)
                        }
                        else -> {
                            // Any source without its own branch lands here and sets isSaving just
                            // as source 9 does.
                            `$fragment`.isSaving = true
                        }
                    }
    }
}
