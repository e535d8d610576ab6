/*
 * Starts a coroutine on the given dispatcher, under a fresh Job returned to the caller, that
 * combines the constraint state flows chosen for one WorkSpec and passes each combined state to
 * the listener.
 */
package androidx.work.impl.constraints

import androidx.work.Logger
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowKt
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

private val TAG = Logger.tagWithPrefix("WorkConstraintsTracker")

@JvmField
val defaultIndex: Int = 0

fun WorkConstraintsTracker.listen(spec: WorkSpec, dispatcher: CoroutineDispatcher, listener: OnConstraintsStateChangedListener): Job {
    val job = Job()
    CoroutineScope(dispatcher.plus(job)).launch {
        val constraintControllers = a.filter { it.b(spec) }
        val flows = constraintControllers.map { it.d() }.toTypedArray()
        // Merges the states of all controllers that apply to this spec into one state
        FlowKt.k(combine(*flows) { states ->
            states.firstOrNull { it != ConstraintsState.ConstraintsMet } ?: ConstraintsState.ConstraintsMet
        }).collect { state -> listener.e(spec, state) }
    }
    // Cancelling this job cancels the scope's coroutine and stops further listener calls.
    return job
}
