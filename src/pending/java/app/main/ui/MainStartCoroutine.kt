package app.main.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.b1_2
import app.coroutine2.HomeSideEffectCollector
import com.brivaza.global.alledor.ui.main.MainActivity
import eu.b0_2
import app.consent.EmitDispatcher
import app.async2.SuspendTask

/**
 * caseIndex selects the work. Cases 0 and 1 suspend for as long as their flow is collected, so the
 * call does not return while collection runs.
 */
class MainStartCoroutine(
    val activity: MainActivity,
    val caseIndex: Int,
) : suspend (b0_2) -> Unit {

    override suspend fun invoke(scope: b0_2) {
        when (caseIndex) {
            0 -> {
                activity.viewModel.tickFlow.a.collect(EmitDispatcher(activity, 10))
            }
            1 -> {
                activity.viewModel.events.a.collect(HomeSideEffectCollector(activity, 2))
            }
            2 -> {
                b1_2.l(activity, Lifecycle.State.STARTED, androidx.lifecycle.l(activity, null, 25))
            }
            else -> {
                b1_2.l(activity, Lifecycle.State.STARTED, SuspendTask(activity, null, 7))
            }
        }
    }
}
