/*
 * Implements four coroutine bodies as one hand-written state machine selected by kind. Kinds 0, 2
 * and 3 call e0.m with 15000L, then call setLoading(false) if their fragment is resumed and its
 * pendingToken still equals token. Kind 1 calls runTask(token, this) on the TaskHolder's runner.
 * create makes a fresh copy bound to a new completion, and invoke runs that copy's invokeSuspend,
 * so each launch keeps its own label.
 */
package aitools.ui

import app.coroutines.internal.SuspendLambda
import com.bumptech.glide.c_2
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import eu.CoroutineScope
import eu.e0
import j0.TaskHolder
import yq.Continuation
import zq.CoroutineSingletons

/** Coroutine body shared by several launched lambdas; [kind] selects which one runs. */
class ResetFlagContinuation(
    val target: Any?,
    val token: Int,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Each kind casts target to the type its body expects, so a target of another type makes
     * create throw ClassCastException; value is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ResetFlagContinuation((this.target as AiToolsFragment), this.token, completion, 0)
            1 -> ResetFlagContinuation((this.target as TaskHolder), this.token, completion, 1)
            2 -> ResetFlagContinuation((this.target as VideoNewFragment), this.token, completion, 2)
            else -> ResetFlagContinuation((this.target as ImgToArtFragment), this.token, completion, 3)
        }
    }

    /**
     * The scope argument only passes through create, which ignores it; the fresh copy starts with
     * label 0 and so runs its body from the beginning.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Unit)
            1 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Unit)
            2 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Unit)
            else -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Unit)
        }
    }

    /**
     * 0 before the first run and 1 once the suspending call has been issued; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as AiToolsFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                // A nonzero label means this is a resumption: the resumed result goes to c_2.K and
                // control falls through to the check below without repeating the call.
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    // label is set before the call so that, if the call suspends, the later
                    // resumption takes the branch above instead of calling again.
                    this.label = 1
                    if (e0.m(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                // After the timeout, clear the loading state only if the same request is still pending
                if (fragment.isResumed && fragment.pendingToken() == token)
                    fragment.setLoading(false)
            }
            1 -> {
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val runner = (target as TaskHolder).runner
                    this.label = 1
                    // Kind 1 does nothing after runTask finishes; whatever it resumes with is
                    // dropped and Unit is returned.
                    if (runner.runTask(token, this) == coroutineSuspended)
                        return coroutineSuspended
                }
            }
            2 -> {
                val fragment = target as VideoNewFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    this.label = 1
                    if (e0.m(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                // Kinds 2 and 3 repeat the kind 0 check for their own fragment types, and a
                // mismatched token leaves the loading state unchanged.
                if (fragment.isResumed && fragment.pendingToken() == token)
                    fragment.setLoading(false)
            }
            else -> {
                val fragment = target as ImgToArtFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    this.label = 1
                    if (e0.m(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                if (fragment.isResumed && fragment.pendingToken() == token)
                    fragment.setLoading(false)
            }
        }
        // Reached only when a body finishes; the suspending path has already returned
        // COROUTINE_SUSPENDED.
        return Unit
    }
}
