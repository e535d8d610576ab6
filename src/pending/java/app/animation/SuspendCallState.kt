/*
 * Stores fields for AnimationCalls.animate; invokeSuspend records the outcome, marks the label and
 * calls animate again with null arguments and this frame.
 */
package app.animation

import continuation.Resumable
import kotlin.jvm.internal.Ref
import suspending.SuspendFrame

class SuspendCallState(completion: Resumable?) : SuspendFrame(completion) {
    @JvmField var owner: FlagOwner? = null
    @JvmField var params: AnimationParams? = null
    @JvmField var block: Function1<*, *>? = null
    @JvmField var ref: Ref.ObjectRef<*>? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        result = outcome
        // Sets the top bit of label and keeps its lower bits.
        label = label or Int.MIN_VALUE
        return AnimationCalls.animate(null, null, 0L, null, this)
    }
}
