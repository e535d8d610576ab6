/*
 * A one-argument function object whose invoke runs one of four actions by caseId, reading its
 * operands from four untyped fields. Case 0 advances a group of animations by one frame and
 * updates whether the group is running; case 1 sends each change in a host's offset to scrollBy
 * and cancels the host when too little is consumed; case 2 sets a spec factory as a holder's
 * pending action and returns a wrapper. Any other id sets a flag and adds a back stack entry
 * through a route controller.
 */
package app.animation

import android.os.Bundle
import concurrency.TaskScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import lambdas.SpecFactory
import layout.LayoutRef
import app.prefs.BackStackEntry
import app.prefs.Item
import navigation.RouteController
import runtime.ReadableState
import runtime.SnapshotCell
import runtime.StateCell
import scroll.AnimationDecay
import scroll.ScrollTarget
import specs.SpecHolder
import specs.SpecKey
import specs.SpecProvider

class SwitchFunction1(
    @JvmField val first: Any?,
    @JvmField val third: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val caseId: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Maps decay to first, latestValue to third, lastValue to second and target to fourth; case 1
     * reads the fields in this order.
     */
    constructor(
        lastValue: Ref.FloatRef,
        decay: AnimationDecay,
        latestValue: Ref.FloatRef,
        target: ScrollTarget
    ) : this(decay, latestValue, lastValue, target, 1)

    override fun invoke(input: Any?): Any? = when (caseId) {
        1 -> {
            val host = input as AnimationHost
            val current = ((host.offsetState as SnapshotCell).value as Number).toFloat()
            val lastValue = second as Ref.FloatRef
            // Only the change since the last call is scrolled; e.g. offset 30 after 25 passes 5 to
            // scrollBy.
            val delta = current - lastValue.element
            val consumed = (first as AnimationDecay).scrollBy(delta)
            // lastValue is re-read from the state after scrollBy, and the mapped position goes
            // into the latest-value ref.
            lastValue.element = ((host.offsetState as SnapshotCell).value as Number).toFloat()

            (third as Ref.FloatRef).element =
                ((host.config.valueMapper as Function1<Any?, Any?>).invoke(host.position) as Number).toFloat()

            // A gap over 0.5 between requested and consumed, e.g. 5 asked and 3 consumed, marks
            // the host inactive and calls onCancel.
            if (abs(delta - consumed) > 0.5f) {
                (host.activeState as SnapshotCell).value = false
                (host.onCancel as Function0<*>).invoke()
            }

            fourth as ScrollTarget
            Unit
        }
        2 -> {
            val holder = first as SpecHolder
            holder.pendingAction = SpecFactory(
                third as SpecProvider,
                second as LayoutRef,
                fourth as SpecKey,
                29
            )
            SpecWrapper(holder, 7)
        }
        0 -> {
            val frameTimeNanos = (input as Number).toLong()
            val scope = fourth as TaskScope
            val scaleRef = second as Ref.FloatRef
            val group = third as TransitionGroup
            // Uses the play time from the state cell when one is set, otherwise the frame time.
            val playTimeState = (first as StateCell).value as ReadableState?
            val playTimeNanos = if (playTimeState != null) (playTimeState.value as Number).toLong() else frameTimeNanos
            val startTime = group.startTimeNanos
            val animations = group.animations
            var index = 0

            // Restart timing on the first frame or when the duration scale changed.
            if (startTime == Long.MIN_VALUE || scaleRef.element != AnimationCalls.durationScale(scope.coroutineContext)) {
                // Each item gets startRequested, so its next update rebases its start offset on
                // the new elapsed time.
                group.startTimeNanos = frameTimeNanos
                val size = animations.size
                if (size > 0) {
                    val items = animations.content
                    var i = 0
                    do {
                        (items[i] as AnimatedItem).startRequested = true
                    } while (++i < size)
                }
                scaleRef.element = AnimationCalls.durationScale(scope.coroutineContext)
            }

            val scale = scaleRef.element
            // With scale 0 every value jumps to its target and startRequested stays set; isRunning
            // is left unchanged here.
            if (scale == 0.0f) {
                val size = animations.size
                if (size > 0) {
                    val items = animations.content
                    do {
                        val item = items[index] as AnimatedItem
                        val target = item.animation.targetValue
                        (item.valueState as SnapshotCell).value = target
                        item.startRequested = true
                    } while (++index < size)
                }
            } else {
                // Elapsed time is divided by the scale; e.g. 200 ms of play at scale 2 counts as
                // 100 ms.
                val elapsed = ((playTimeNanos - group.startTimeNanos) / scale).toLong()
                val size = animations.size
                // isRunning becomes false only when every item has finished; an empty group counts
                // as done.
                val allDone: Boolean
                if (size > 0) {
                    val items = animations.content
                    var i = 0
                    var done = true
                    do {
                        val item = items[i] as AnimatedItem
                        if (!item.finished) {
                            (item.transition.refreshPending as SnapshotCell).value = false
                            if (item.startRequested) {
                                item.startRequested = false
                                // A newly requested item starts at the current elapsed time, so
                                // its own time begins at 0.
                                item.startOffsetNanos = elapsed
                            }
                            val scaled = elapsed - item.startOffsetNanos
                            val valueNow = item.animation.valueAtNanos(scaled)
                            (item.valueState as SnapshotCell).value = valueNow
                            item.finished = item.animation.isFinishedAt(scaled)
                        }
                        if (!item.finished) {
                            done = false
                        }
                    } while (++i < size)
                    allDone = done
                } else {
                    allDone = true
                }
                (group.isRunning as SnapshotCell).value = !allDone
            }
            Unit
        }
        else -> {
            // Sets the caller's flag, then adds the back stack entry with the bundle, this item
            // and an empty list.
            val entry = input as Item
            (first as Ref.BooleanRef).element = true
            (third as RouteController).addEntry(
                second as BackStackEntry,
                fourth as Bundle?,
                entry,
                emptyList()
            )
            Unit
        }
    }
}
