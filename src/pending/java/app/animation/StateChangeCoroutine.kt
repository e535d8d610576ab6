/*
 * Runs one of three suspend actions chosen by variant; receiver, subject and argument hold the
 * values that variant casts them to. The public constructors differ only in parameter order, and
 * each fixes one variant. Variant 1 rewinds the seek state, compares the target with the held
 * current and target values, and drives the transition to it. It starts an animation only for a
 * target matching neither value.
 */
package app.animation

import androidx.room.TransactionHandle
import androidx.window.layout.ConsentFlowCoroutine
import app.coroutines.CoroutineBuilders
import app.data.DatabaseRunner
import app.runtime.SnapshotValue

/**
 * Suspend block with three variants: 0 runs the seek work in a scope and then ends the
 * transition, 1 snaps a [TransitionSeekState] to a target, 2 hands a block to a [DatabaseRunner].
 */
class StateChangeCoroutine private constructor(
    val variant: Int,
    val receiver: Any?,
    val subject: Any?,
    val argument: Any?,
) : suspend () -> Any? {

    /**
     * Parameter order picks the variant: seek state first gives 1, transition first gives 0, and
     * runner first gives 2.
     */
    constructor(seekState: TransitionSeekState, target: Any?, transition: AnimatedTransition) :
        this(1, transition, seekState, target)

    constructor(transition: AnimatedTransition, seekState: TransitionSeekState, target: Any?) :
        this(0, transition, seekState, target)

    constructor(runner: DatabaseRunner, handle: TransactionHandle, block: suspend (Any?) -> Any?) :
        this(2, runner, handle, block)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val transition = receiver as AnimatedTransition
                CoroutineBuilders.runScoped(
                    ConsentFlowCoroutine(subject as TransitionSeekState, argument, transition, null)
                )
                transition.finishTransition()
                return Unit
            }
            1 -> {
                val transition = receiver as AnimatedTransition
                val seekState = subject as TransitionSeekState
                seekState.cancelAnimations()
                val currentHolder = seekState.currentHolder
                // Running animations are cancelled and the recorded frame time cleared before the
                // fraction is reset to 0.
                seekState.lastFrameTime = Long.MIN_VALUE
                seekState.applyFraction(0.0f)
                val targetValue = (seekState.targetHolder as SnapshotValue).value
                // Comparison uses equals and checks the target holder first. A target matching
                // both values gets -4, one matching only the current value gets -5, and any other
                // target gets -3.
                val target = argument
                // sentinel fractions telling the transition which state the target matches
                val fraction = if (target == targetValue) {
                    -4.0f
                } else if (target == (currentHolder as SnapshotValue).value) {
                    -5.0f
                } else {
                    -3.0f
                }
                // The transition is retargeted and rewound to play time 0 before the current
                // holder takes the target, and the seek fraction is applied last.
                transition.retarget(target)
                transition.applyPlayTime(0L)
                (currentHolder as SnapshotValue).value = target
                seekState.applyFraction(0.0f)
                seekState.applyTarget(target)
                transition.applySeekFraction(fraction)
                // Only the -3 case starts an animation; in every case the transition is finished
                // before returning.
                if (fraction == -3.0f) {
                    TransitionSeekState.runAnimation(seekState)
                }
                transition.finishTransition()
                return Unit
            }
            else -> {
                // Variant 2 returns whatever the runner's execute produces for the handle and
                // block.
                return (receiver as DatabaseRunner).execute(
                    subject as TransactionHandle,
                    argument as suspend (Any?) -> Any?
                )
            }
        }
    }
}
