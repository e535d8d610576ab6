/*
 * One collector class carries five different emit behaviours, and its three untyped fields are
 * read differently for each kind. The two secondary constructors fix kind to 1 or 3 and pack their
 * arguments into those fields. Kinds 1 and 2 keep mutable state in an object passed in from
 * outside, so that state outlives any single emit call.
 */
package app.alledor.coroutines

import animcore.StateTransition
import flow.Collector
import flow.FlowOps
import flowcontext.ContextSwitch
import flowcontext.ForwardEmitBlock
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import lambdas.SuspendBlock
import query.QueryCall
import runtime.ReadableState
import runtime.SnapshotValue
import runtime.WritableState
import threadlocal.ThreadContexts

// Collector whose behaviour is picked by kind: 0 updates a visibility state, 1 drops values while a
// predicate holds, 2 forwards values and stops the flow once its counter reaches one, 3 emits in
// another context, any other kind runs a database query on each change and emits the result.
class FlowEmitter(
    @JvmField val state: Any?,
    @JvmField val receiver: Any?,
    @JvmField val action: Any?,
    @JvmField val kind: Int,
) : Collector<Any?> {

    /**
     * Kind 1 layout: state is the object whose field a marks that the predicate has failed once,
     * receiver is the downstream collector, and action is the predicate.
     */
    constructor(matched: kotlin.jvm.internal.h0_2, collector: Collector<*>, predicate: Function2<*, *, *>) :
        this(matched, collector, predicate as SuspendBlock, 1)

    /**
     * Kind 3 layout: state is the context, receiver is that context's element count, and action is
     * a forwarding block wrapped around the collector.
     */
    constructor(collector: Collector<*>, context: CoroutineContext) :
        this(context, ThreadContexts.countElements(context), ForwardEmitBlock(collector, null, 0), 3)

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                val transition = receiver as StateTransition<*>
                (state as WritableState<Any?>).value = if (visible) {
                    val shouldShow = (action as ReadableState<*>).value as Function2<Any?, Any?, Any?>
                    shouldShow.invoke(
                        transition.stateHolder.currentState(),
                        (transition.targetState as SnapshotValue<*>).value
                    ) as Boolean
                } else {
                    false
                }
            }
            1 -> {
                val matched = state as kotlin.jvm.internal.h0_2
                // Once a is set, every later value passes straight through without calling the
                // predicate, so only the leading run is dropped.
                if (matched.a) {
                    (receiver as Collector<Any?>).emit(value)
                    return
                }
                val predicate = action as suspend (Any?) -> Any?
                if (!(predicate(value) as Boolean)) {
                    matched.a = true
                    (receiver as Collector<Any?>).emit(value)
                }
            }
            2 -> {
                val collector = receiver as Collector<Any?>
                val counter = state as kotlin.jvm.internal.k0_2
                // The counter is incremented before the check, so with a counter starting at 0 the
                // first value already reaches one and goes to emitAbort instead of emit.
                if (++counter.a >= 1) {
                    FlowOps.emitAbort(collector, value, action)
                    return
                }
                collector.emit(value)
            }
            3 -> {
                val context = state as CoroutineContext
                val block = action as ForwardEmitBlock
                ContextSwitch.runUndispatched(context, value, receiver, block)
            }
            else -> {
                val collector = state as Collector<Any?>
                // The value is only checked to be a Set and its contents are unused: each change
                // reruns the query and emits its result.
                value as Set<*>
                val database = receiver as androidx.room.r0_2
                val query = action as QueryCall
                val result = com.bumptech.glide.f_2.Q(database, true, false, query)
                collector.emit(result)
            }
        }
    }
}
