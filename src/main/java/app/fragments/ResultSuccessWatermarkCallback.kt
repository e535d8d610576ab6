/*
 * Gates three follow-up actions of the success screen on a BooleanRef that a reward callback sets,
 * so invoking one while the flag is still false does nothing. Kinds 0 and 1 start
 * launchWatermarkFlow or applyWatermark through launchWithViewLifecycle with STARTED. Any other
 * kind passes the result bitmap and the ic_watermark_1 drawable straight to the result view model.
 */
package app.fragments

import androidx.lifecycle.Lifecycle
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.result.ResultSuccessFragment
import kotlin.jvm.internal.Ref

/** Reward callbacks of [ResultSuccessFragment], run only once the flag is set. */
class ResultSuccessWatermarkCallback(
    val flagRef: Ref.BooleanRef,
    val fragment: ResultSuccessFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                if (flagRef.element) {
                    fragment.launchWithViewLifecycle(
                        Lifecycle.State.STARTED,
                        { launchWatermarkFlow(fragment) },
                    )
                }
            }
            1 -> {
                if (flagRef.element) {
                    fragment.launchWithViewLifecycle(
                        Lifecycle.State.STARTED,
                        { applyWatermark(fragment) },
                    )
                }
            }
            else -> {
                if (flagRef.element) {
                    // A null result bitmap or drawable skips the watermark silently;
                    // fragment.isAdded is passed as read at this moment.
                    fragment.resultBitmap?.let { source ->
                        val wm = fragment.resources.getDrawable(
                            R.drawable.ic_watermark_1,
                            null,
                        )
                        if (wm != null) {
                            fragment.resultViewModel.applyWatermark(
                                source,
                                wm,
                                fragment.isAdded,
                            )
                        }
                    }
                }
            }
        }
    }
}
