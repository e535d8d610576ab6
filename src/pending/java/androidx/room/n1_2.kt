/*
 * Implements a flow sink whose emit follows one of three paths, chosen by the mode a. Mode 0
 * compares each new table-version array with the last one and emits the names that changed. Mode 1
 * keeps press, focus and hover counters and invalidates the state node when a derived flag flips.
 * Any other mode, which the second constructor sets, cancels and joins the previous task, then
 * launches a new transform block for each value. The fields b to e hold different objects in each
 * mode, as the casts show.
 */
package androidx.room

import coroutine.Launcher
import coroutine.StartMode
import coroutine.Task
import coroutine.TaskScope
import flow.FlowSink
import indication.InteractionStateNode
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEntered
import interaction.HoverExited
import interaction.PressCancelled
import interaction.PressReleased
import interaction.PressStarted
import interaction.UserInteraction
import node.NodeUtils
import transform.ChildCancelledError
import transform.TransformBlock
import transform.TransformingFlow
import java.io.Serializable
import java.util.ArrayList
import kotlin.collections.CollectionsKt

class n1_2 : FlowSink<Any?> {
    val a: Int
    val b: Serializable
    val c: Any?
    val d: Any?
    val e: Any?

    constructor(b: Serializable, c: Any?, d: Serializable, e: Any?, a: Int) {
        this.a = a
        this.b = b
        this.c = c
        this.d = d
        this.e = e
    }

    /**
     * Fixes the mode at 2, so emit takes its cancel-and-relaunch path.
     */
    constructor(b: kotlin.jvm.internal.m0_2, d: TaskScope, e: TransformingFlow, c: FlowSink<Any?>) {
        a = 2
        this.b = b
        this.d = d
        this.e = e
        this.c = c
    }

    // Emits the names of the tables whose versions changed since the last call.
    suspend fun b(f: IntArray) {
        val tableNames = d as Array<String>
        val collector = c as FlowSink<Any?>
        val lastVersions = b as kotlin.jvm.internal.m0_2
        // On the first call there is no stored baseline, so every table name is emitted without
        // any comparison.
        if (lastVersions.a == null) {
            collector.emit(kotlin.collections.y_2.T(tableNames))
        } else {
            val tableIds = e as IntArray
            val _changedFilter = ArrayList<String>()
            var index = 0
            for (tableName in tableNames) {
                val nextIndex = index + 1
                // index walks tableNames and tableIds together, and each tableId indexes both
                // version arrays. Example: names ["a","b"] with ids [0,3], previous [1,1,1,1] and
                // f [1,1,1,2] yield only "b".
                val previousVersions = checkNotNull(lastVersions.a) as IntArray
                val tableId = tableIds[index]
                if (previousVersions[tableId] != f[tableId]) {
                    _changedFilter.add(tableName)
                }
                index = nextIndex
            }
            // Nothing is emitted when no table's version changed.
            if (!_changedFilter.isEmpty()) {
                collector.emit(CollectionsKt.r0(_changedFilter))
            }
        }
        // f becomes the baseline for the next call; it is stored by reference, not copied.
        lastVersions.a = f
    }

    override suspend fun emit(value: Any?) {
        when (a) {
            0 -> b(value as IntArray)
            1 -> {
                val interaction = value as UserInteraction
                val hoverCount = d as kotlin.jvm.internal.k0_2
                val focusCount = c as kotlin.jvm.internal.k0_2
                val pressCount = b as kotlin.jvm.internal.k0_2
                // Each start, gain or enter adds one and each release, cancel, loss or exit
                // removes one; other interactions leave the counts alone. Example: two presses
                // started and one released leave pressCount at 1, so pressed is true.
                when (interaction) {
                    is PressStarted -> pressCount.a++
                    is PressReleased -> pressCount.a--
                    is PressCancelled -> pressCount.a--
                    is FocusGained -> focusCount.a++
                    is FocusLost -> focusCount.a--
                    is HoverEntered -> hoverCount.a++
                    is HoverExited -> hoverCount.a--
                }
                val _isPressed = pressCount.a > 0
                val _isFocused = focusCount.a > 0
                val _isHovered = hoverCount.a > 0

                val stateNode = e as InteractionStateNode
                // Invalidation happens only when at least one flag actually flips, so events that
                // leave every state unchanged cost nothing.
                var changed = false
                if (stateNode.pressed != _isPressed) {
                    stateNode.pressed = _isPressed
                    changed = true
                }
                if (stateNode.focused != _isFocused) {
                    stateNode.focused = _isFocused
                    changed = true
                }
                if (stateNode.hovered != _isHovered) {
                    stateNode.hovered = _isHovered
                    changed = true
                }
                if (changed) {
                    NodeUtils.invalidateNode(stateNode)
                }
            }
            else -> {
                // The previous task is cancelled and awaited before the new launch, so only the
                // block for the latest value keeps running.
                val oldTask = (b as kotlin.jvm.internal.m0_2).a as Task?
                if (oldTask != null) {
                    oldTask.cancel(ChildCancelledError("Child of the scoped flow was cancelled"))
                    oldTask.join()
                }
                val taskRef = b as kotlin.jvm.internal.m0_2
                val scope = d as TaskScope
                val start = StartMode.DEFAULT
                // The new task is stored in taskRef.a, where the next emit finds it and cancels
                // it.
                taskRef.a = Launcher.launch(
                    scope,
                    null,
                    TransformBlock(e as TransformingFlow, c as FlowSink<Any?>, value, null),
                    1
                )
            }
        }
    }
}
