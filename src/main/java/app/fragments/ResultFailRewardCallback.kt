/*
 * Handles a rewarded ad closing on the failed-result screen by restarting collecting only when the
 * shared flag is true; both kinds run the same check, so kind only tells instances apart.
 */
package app.fragments

import com.brivaza.global.alledor.ui.main.result.ResultFailFragment
import kotlin.jvm.internal.Ref

/** Resumes collecting in [ResultFailFragment] once the reward flag is set. */
class ResultFailRewardCallback(
    val flagRef: Ref.BooleanRef,
    val fragment: ResultFailFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (flagRef.element) fragment.startCollecting()
            }
            else -> {
                if (flagRef.element) fragment.startCollecting()
            }
        }
    }
}
