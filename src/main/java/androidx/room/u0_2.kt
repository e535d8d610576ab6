/*
 * Singleton coroutine context element that is its own key; fold applies the operation to it
 * exactly once.
 */
package androidx.room

import kotlin.coroutines.CoroutineContext

object u0_2 : CoroutineContext.Element, CoroutineContext.Key<u0_2> {
    override val key: CoroutineContext.Key<*>
        get() = this

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
