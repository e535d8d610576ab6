package app.alledor.coroutines

import animcore.StateTransition
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import runtime.SnapshotValue

// kind 0: whether both the current and the target state are PostExit; otherwise the transition's isRunning().
class ExitStateLambda(
    @JvmField val state: StateTransition<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val s = state
                // Both current and target must equal PostExit. A transition still moving into or
                // out of PostExit gives false.
                val current = s.stateHolder.currentState()
                val postExit = VisibilityPhase.PostExit
                current == postExit && (s.targetState as SnapshotValue<*>).value == postExit
            }
            else -> state.isRunning()
        }
    }
}
