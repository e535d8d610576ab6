/*
 * Moves an AnimatedValue toward a target as one suspendable step. It first checks whether the
 * target changed and resets the run state if it did. It then starts frame-driven work in the
 * supplied scope and waits for the animation to finish before calling onAnimationEnd. Each
 * instance is a two-state machine: invoke builds a fresh copy bound to the scope and runs it from
 * label 0, and a resume after the wait re-enters with label 1 and goes straight to the end step.
 */
package app.animation

import continuations.ContinuationRef
import jobs.AnimationJob
import lambdas.SuspendBlock
import launching.Launcher
import launching.TaskScope
import snapshot.ObservableState
import suspension.SuspendMarker

public class AnimateValueLambda(
    @JvmField val target: Any?,
    @JvmField val previousTarget: Any?,
    @JvmField val animatable: AnimatedValue,
    @JvmField val animationState: AnimationRunState,
    @JvmField val velocity: Float,
    completion: ContinuationRef?,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    override fun create(value: Any?, completion: ContinuationRef?): ContinuationRef {
        val lambda = AnimateValueLambda(target, previousTarget, animatable, animationState, velocity, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope?, p2 as ContinuationRef?) as AnimateValueLambda).invokeSuspend(Unit)
    }

    /**
     * Label 0 is the first entry, and label 1 means awaitCompletion suspended earlier so only the
     * end step remains; any other label throws.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        val animatable = this.animatable
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.K(result)
        } else {
            com.bumptech.glide.c_2.K(result)
            val scope = this.scope as TaskScope?
            val target = this.target
            val previousTarget = this.previousTarget
            // A new target cancels the animation that is running. An unchanged target keeps it but
            // drops any pending target, and returns at once when the current value already equals
            // that target.
            if (target != previousTarget) {
                AnimatedValue.cancelAnimation(animatable)
            } else {
                animatable.pendingTarget = null
                if ((animatable.valueState as ObservableState).getValue() == target) {
                    return Unit
                }
            }
            val sameTarget = target == previousTarget
            val velocity = this.velocity
            if (!sameTarget) {
                val state = this.animationState
                state.setTargetValue(target)
                state.setStartTime(0L)
                (animatable.targetState as ObservableState).setValue(target)
                state.setVelocity(velocity)
            }
            animatable.applyVelocity(velocity)
            if (animatable.frameClock.isRunning()) {
                Launcher.launch(scope, null, AnimationJob(animatable, null, 3), 3)
            } else {
                // With the frame clock stopped no job is launched, and Long.MIN_VALUE is written
                // to startTimeNanos instead.
                animatable.startTimeNanos = Long.MIN_VALUE
            }
            // Set before waiting so that a resume after suspension takes the label 1 branch rather
            // than starting over.
            this.label = 1
            if (AnimatedValue.awaitCompletion(animatable, this) === suspended) {
                return suspended
            }
        }
        animatable.onAnimationEnd()
        return Unit
    }
}
