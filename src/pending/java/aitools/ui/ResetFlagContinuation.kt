@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package aitools.ui

import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.ui.main.aitools.AiToolsFragment
import com.brivaza.global.alledor.ui.main.i2a.ImgToArtFragment
import com.brivaza.global.alledor.ui.main.videonew.VideoNewFragment
import kotlinx.coroutines.CoroutineScope
import coroutines.CoroutineCalls
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

/** Coroutine body shared by several launched lambdas; [kind] selects which one runs. */
class ResetFlagContinuation(
    val target: Any?,
    val token: Int,
    completion: Continuation<*>?,
    val kind: Int
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Copies target, token and kind into a new instance bound to completion. The target is cast to
     * the type its kind expects, so a mismatched pair fails here with ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind) {
            0 -> ResetFlagContinuation((this.target as AiToolsFragment), this.token, completion, 0)
            2 -> ResetFlagContinuation((this.target as VideoNewFragment), this.token, completion, 2)
            else -> ResetFlagContinuation((this.target as ImgToArtFragment), this.token, completion, 3)
        }
    }

    /**
     * Each call builds a fresh instance that starts at label 0, so repeated launches never share
     * resume state.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return when (kind) {
            0 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Result.success(Unit))
            2 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Result.success(Unit))
            else -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Resume point: 0 means not started and 1 means resumed after the one suspension. Any other
     * value throws.
     */
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AiToolsFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Set before the call so that, if it suspends, the resumed call takes the
                    // label-1 path and goes straight to the check below.
                    this.label = 1
                    // Returning the marker hands control back; the loading check runs only once
                    // this is resumed or returns without suspending.
                    if (CoroutineCalls.delay(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                // After the timeout, clear the loading state only if the same request is still pending
                if (fragment.isResumed && fragment.findNavController().currentDestination?.id == token)
                    fragment.nativeAdJob = null
            }
            2 -> {
                val fragment = target as VideoNewFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    if (CoroutineCalls.delay(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                // Same guard as kind 0: a fragment that is not resumed, or whose pending token has
                // moved to a newer request, keeps its loading state.
                if (fragment.isResumed && fragment.findNavController().currentDestination?.id == token)
                    fragment.loadJob = null
            }
            else -> {
                val fragment = target as ImgToArtFragment
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    this.label = 1
                    if (CoroutineCalls.delay(15000L, this) == coroutineSuspended)
                        return coroutineSuspended
                }
                // Same guard as kinds 0 and 2.
                if (fragment.isResumed && fragment.findNavController().currentDestination?.id == token)
                    fragment.loadJob = null
            }
        }
        return Unit
    }
}
