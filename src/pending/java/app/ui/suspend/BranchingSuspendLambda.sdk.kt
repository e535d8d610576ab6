// SDK-internal kinds of the R8-merged BranchingSuspendLambda (OkHttp DiskLruCache, Coil view target, Firebase Sessions), cut out verbatim: nothing in the app constructs them; they wait here (README).
import app.coroutine2.SessionConfigs
import app.image.ViewAttachListener
import sink.BlackholeSink
import sink.SinkBuffers
import java.io.IOException
        0 -> {
            // result.getOrThrow() rethrows a failure delivered to this continuation before the
            // target is cast or touched.
            result.getOrThrow()
            val instance = target as StyleSelectListener
            // The trim and the journal check run while holding the instance's monitor, so they
            // cannot interleave with other code that locks the same instance.
            synchronized(instance) {
                // Nothing runs unless the instance is initialized and not yet closed.
                if (instance.initialized && !instance.closed) {
                    try {
                        // A trim IOException only sets trimFailed, so the operation-count check
                        // below still runs.
                        instance.trimToSize()
                    } catch (e: IOException) {
                        instance.trimFailed = true
                    }
                    try {
                        // The rebuild threshold is inclusive: 1999 operations skip it, and 2000
                        // triggers it.
                        if (instance.operationCount >= 2000) instance.rebuildJournal()
                    } catch (e: IOException) {
                        instance.rebuildFailed = true
                        // After a failed rebuild, journalWriter is replaced by a buffer over a new
                        // BlackholeSink.
                        instance.journalWriter = SinkBuffers.buffer(BlackholeSink())
                    }
                }
            }
            Unit
        }
        8 -> {
            result.getOrThrow()
            val instance = target as ViewAttachListener
            val delegate = instance.currentDelegate
            if (delegate != null) {
                val lifecycle = delegate.lifecycle
                // The job is cancelled first. lifecycle.c is then called with the view target when
                // there is one, and with the delegate last.
                delegate.job.cancel(null)
                val viewTarget = delegate.target
                if (viewTarget != null) {
                    lifecycle.c(viewTarget)
                }
                lifecycle.c(delegate)
            }
            // currentDelegate is cleared even when it was already null.
            instance.currentDelegate = null
            Unit
        }
        15 -> {
            result.getOrThrow()
            // Kind 15 does no work and returns the cast target as its result.
            target as SessionConfigs
        }
        /**
         * The copy keeps its kind number, so invoke takes the same branch as the lambda that
         * created it.
         */
        0 -> BranchingSuspendLambda(target as StyleSelectListener, completion as Continuation<Any?>, 0) as Continuation<Unit>
        8 -> BranchingSuspendLambda(target as ViewAttachListener, completion as Continuation<Any?>, 8) as Continuation<Unit>
        15 -> BranchingSuspendLambda(target as SessionConfigs, completion as Continuation<Any?>, 15) as Continuation<Unit>
