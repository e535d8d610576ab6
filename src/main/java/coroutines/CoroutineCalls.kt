@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive

/**
 * Suspending calls made from the hand-written coroutine state machine of TaskCoroutine.
 * Each returns the call's result, or COROUTINE_SUSPENDED when it
 * suspends; [continuation] is then resumed with the result.
 */
object CoroutineCalls {

    fun call(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.delay(timeMillis) }

    fun withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, continuation: Continuation<*>): Any? =
        call(continuation) { kotlinx.coroutines.withContext(context, block) }

    /** [mask] 2 is the default start. */
    fun async(scope: CoroutineScope?, context: CoroutineContext, block: suspend CoroutineScope.() -> Any?, mask: Int): Deferred<Any?> =
        scope!!.async(context, block = block)

    fun isActive(scope: CoroutineScope?): Boolean = scope?.isActive == true
}
