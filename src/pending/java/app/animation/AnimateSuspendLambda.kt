/*
 * Converts initialValue through a function held by owner and writes it, with the spec's c value
 * and a true flag, into owner's state. It then builds j_2 from owner.c's fields and hands it, the
 * spec, the duration and a callback object to c_2.a.
 */
package app.animation

import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref

// Runs one animation for the owner and ends it again, also when cancelled.
class AnimateSuspendLambda(
    @JvmField val owner: b_2,
    @JvmField val initialValue: Any?,
    @JvmField val animationSpec: j1_2,
    @JvmField val durationMillis: Long,
) {

    suspend fun invoke(): ab.k_2 {
        val owner = owner
        try {
            owner.c.c = (owner.a.b as (Any?) -> Any?).invoke(initialValue) as o_2
            owner.e.value = animationSpec.c
            owner.d.value = true
            val ac = owner.c
            val targetValue = ac.b.value
            val initialVelocity = c_2.f(ac.c)
            val lastFrameTimeNanos = ac.d
            val isRunning = ac.f
            val anim = j_2(ac.a, targetValue, initialVelocity, lastFrameTimeNanos, Long.MIN_VALUE, isRunning)
            val finished = Ref.BooleanRef()
            c_2.a(anim, animationSpec, durationMillis, a0.i_2(owner, anim, finished, 3))
            // finished starts false, so j is 1 only if it was set true while c_2.a ran, else 2.
            val j = if (finished.element) 1 else 2
            b_2.a(owner)
            return ab.k_2(j, 1, anim)
        } catch (e: CancellationException) {
            // The cancellation is rethrown after cleanup, so the caller's coroutine still sees it.
            b_2.a(owner)
            throw e
        }
    }
}
