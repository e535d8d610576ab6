/*
 * Flushes or closes an output stream held in a shared Ref, as a coroutine body: cases 0 and 2
 * flush, every other case closes. Holding the stream in a Ref lets the caller set or replace it
 * after the lambda is built. invoke builds a fresh copy through create and runs it at once with
 * Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.signature

import coroutine.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import coroutinescope.CoroutineScope
import java.io.OutputStream
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class StreamCloseSuspendLambda(
    val streamRef: Ref.ObjectRef<OutputStream?>,
    completion: Continuation<Any?>?,
    val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * An index above 3 becomes 3 in the copy, which still takes the close branch.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val c = completion as Continuation<Any?>
        return when (caseIndex) {
            0 -> StreamCloseSuspendLambda(streamRef, c, 0)
            1 -> StreamCloseSuspendLambda(streamRef, c, 1)
            2 -> StreamCloseSuspendLambda(streamRef, c, 2)
            else -> StreamCloseSuspendLambda(streamRef, c, 3)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as StreamCloseSuspendLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // The Ref is read at run time, so whichever stream it holds at that moment is the one
        // used.
        val stream = streamRef.element
        when (caseIndex) {
            // Flushing casts to a non-null stream, so an empty Ref throws a NullPointerException
            // here.
            0, 2 -> {
                com.bumptech.glide.c_2.K(result)
                (stream as OutputStream).flush()
                return Unit
            }
            else -> {
                com.bumptech.glide.c_2.K(result)
                // The safe call makes an empty Ref a no-op that returns null; otherwise the stream
                // is closed and Unit is returned.
                return (stream as OutputStream?)?.close()
            }
        }
    }
}
