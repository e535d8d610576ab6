/*
 * A coroutine context element that holds transactionDispatcher and is found in any context through
 * its companion Key.
 */
package androidx.room

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.d_2

class g1_2(
    val transactionDispatcher: d_2
) : CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<g1_2>
}
