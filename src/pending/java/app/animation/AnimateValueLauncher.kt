/*
 * Lets AnimateValueLambda be started from a one-argument suspend call. It builds the inner block
 * with the same target, previous target, animated value, run state and velocity, and hands it to
 * Launcher.withScope, which supplies the scope the inner block receives as its first argument.
 * Like the inner block it keeps a label: 0 on first entry, 1 after withScope suspended, and any
 * other value throws.
 */
package app.animation

import continuations.ContinuationRef
import lambdas.SuspendBlock
import launching.Launcher
import suspension.SuspendMarker

public class AnimateValueLauncher(
    @JvmField val target: Any?,
    @JvmField val previousTarget: Any?,
    @JvmField val animatable: AnimatedValue,
    @JvmField val animationState: AnimationRunState,
    @JvmField val velocity: Float,
    completion: ContinuationRef?,
) : SuspendBlock(1, completion), Function1<Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(completion: ContinuationRef?): ContinuationRef {
        return AnimateValueLauncher(target, previousTarget, animatable, animationState, velocity, completion)
    }

    override fun invoke(p1: Any?): Any? {
        return (create(p1 as ContinuationRef?) as AnimateValueLauncher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            com.bumptech.glide.c_2.K(result)
        } else {
            com.bumptech.glide.c_2.K(result)
            val velocity = this.velocity
            val target = this.target
            val previousTarget = this.previousTarget
            val animatable = this.animatable
            val animationState = this.animationState
            val block = AnimateValueLambda(target, previousTarget, animatable, animationState, velocity, null)
            // Marked before the call so that a later resume finishes with Unit instead of
            // launching a second block.
            this.label = 1
            if (Launcher.withScope(block, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
