/*
 * Groups four no-argument actions of the failed-result screen in one function object whose kind
 * picks the branch: 0 hides the ads image, 1 shows it, 2 resumes collecting, and any other value
 * shows the "generate_reward" rewarded ad with a dismissal callback that checks the reward flag.
 */
package app.fragments

import com.brivaza.global.alledor.databinding.FragmentResultFailBinding
import com.brivaza.global.alledor.util.showRewardedAd
import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import kotlin.jvm.internal.Ref
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show

/** No-argument callbacks of [ResultFailFragment], selected by [kind]. */
class ResultFailCallback(
    val fragment: ResultFailFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // Kinds 0 and 1 cast binding to FragmentResultFailBinding, so a binding of any other
            // type throws ClassCastException.
            0 -> {
                (fragment.binding as FragmentResultFailBinding).ivAds.hide()
            }
            1 -> {
                (fragment.binding as FragmentResultFailBinding).ivAds.show()
            }
            2 -> {
                fragment.startCollecting()
            }
            else -> {
                // Starts false. ResultFailRewardCallback restarts collecting when the ad closes, only
                // if the reward has set this flag.
                val adDone = Ref.BooleanRef()
                showRewardedAd(
                    fragment,
                    "generate_reward",
                    onUserEarnedReward = { adDone.element = true },
                    onAdDismissed = ResultFailRewardCallback(adDone, fragment, 0),
                )
            }
        }
    }
}
