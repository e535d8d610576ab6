/*
 * A coroutine continuation that takes its context from the completion it was given. On first
 * request it wraps itself in a DispatchedContinuation for the context's dispatcher and caches that
 * wrapper. releaseIntercepted must run after intercepted() has been used: it waits until the
 * wrapper's reusable slot is no longer claimed and detaches any cancellable child held there. It
 * then leaves a completed marker in the cache.
 */
package app.coroutines.internal

import app.coroutines.dispatch.DispatchMarkers
import app.coroutines.dispatch.DispatchedContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor

internal abstract class Continuation2(
    context: CoroutineContext?,
    completion: Continuation<Any?>?,
) : BaseContinuation(completion) {
    /**
     * With a null completion the context is null, and reading context then throws through the !!.
     */
    constructor(completion: Continuation<Any?>?) : this(completion?.context, completion)

    private val _context: CoroutineContext? = context
    public override val context: CoroutineContext
        get() = _context!!

    /**
     * The cached wrapper is left out of Java serialization.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    /**
     * The interceptor is cast to CoroutineDispatcher, so any other interceptor throws
     * ClassCastException. With no interceptor the continuation caches itself.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.let { DispatchedContinuation(it as CoroutineDispatcher, this) } ?: this)
                .also { intercepted = it }

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is released when intercepted() was never called or when no dispatcher wrapped
        // this continuation.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!! as CoroutineDispatcher
            val dispatched = intercepted as DispatchedContinuation<*>
            val updater = DispatchedContinuation.reusableStateUpdater
            // Wait until the reusable slot is no longer claimed
            while (updater.get(dispatched) === DispatchMarkers.REUSABLE_CLAIMED) {
            }
            (updater.get(dispatched) as? CancellableContinuationImpl<*>)?.detachChild()
        }
        // After release, intercepted() returns this marker and does not build a new wrapper.
        this.intercepted = CompletedContinuation
    }
}
