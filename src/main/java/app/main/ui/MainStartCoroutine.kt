/*
 * Coroutine body chosen by caseIndex: 0 collects the view model's tickFlow and 1 collects its
 * events. Index 2 and any other index wrap a block in repeatOnLifecycle(STARTED), which starts the
 * block each time the activity starts and cancels it on stop.
 */
package app.main.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutine2.HomeSideEffectCollector
import com.brivaza.global.alledor.ui.main.MainActivity
import kotlinx.coroutines.CoroutineScope
import app.consent.EmitDispatcher
import async2.SuspendTask

class MainStartCoroutine(
    val activity: MainActivity,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                activity.mainViewModel.tickFlow.collect(EmitDispatcher(activity, 10))
            }
            1 -> {
                activity.mainViewModel.events.collect(HomeSideEffectCollector(activity, 2))
            }
            2 -> {
                // Case 2 calls this class again with index 1, so events are collected only while
                // the activity is at least STARTED.
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, MainStartCoroutine(activity, 1))
            }
            else -> {
                activity.repeatOnLifecycle(Lifecycle.State.STARTED, SuspendTask(activity, 7) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
