/*
 * Finishes a rewarded-ad flow, and acts only when the shared rewarded flag is true: id 0 and any
 * unlisted id remove the watermark, while id 1 records ad success, disables the watermark and
 * hides the removal container.
 */
package ui.aiexpand

import com.brivaza.global.alledor.ui.main.aitools.aiexpand.result.ResultAIExpandFragment
import com.brivaza.global.alledor.util.ext.hide
import kotlin.jvm.internal.Ref

class ResultAction(
    private val rewarded: Ref.BooleanRef,
    private val fragment: ResultAIExpandFragment,
    private val id: Int
) : () -> Unit {
    override fun invoke() {
        when (id) {
            // The flag is read when invoke runs, so a reward callback that set it earlier decides
            // the outcome.
            0 -> if (rewarded.element) {
                fragment.removeWatermark()
            }
            1 -> {
                if (rewarded.element) {
                    fragment.showAdSuccess = true
                    fragment.watermarkViewModel.enableWatermark = false
                    fragment.binding.containerRemoveWM.hide()
                }
            }
            else -> if (rewarded.element) {
                fragment.removeWatermark()
            }
        }
        return Unit
    }
}
