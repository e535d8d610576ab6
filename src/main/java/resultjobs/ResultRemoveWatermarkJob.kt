package resultjobs

import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import com.brivaza.global.alledor.util.showRewardedAd
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The "remove" choice of the image result screen's remove-watermark popup. It waits while the
 * popup's reward ad is still loading (the flag the load callbacks clear on success or failure),
 * then shows that ad; the watermark is hidden when the ad closes, as in the screen's own rewarded
 * path.
 */
class ResultRemoveWatermarkJob(
    private val fragment: ResultSuccessFragment,
    private val rewardLoading: Ref.BooleanRef,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        while (rewardLoading.element) {
            delay(200)
        }
        showRewardedAd(
            fragment,
            "popup_wtm_reward",
            onUserEarnedReward = {},
            onAdDismissed = { fragment.updateWatermarkVisibility(false) },
        )
    }
}
