/*
 * Recomputes a value through f_2.Q with the database and the stored function s, and passes each
 * new result to i, whenever the flag o has been set. Activation (g) adds the object to the
 * container's set and launches c1_2 on the database scope; deactivation (h) removes it from that
 * set. The companion function l does the work. It registers a v1_2 observer built from d1_2 with
 * the invalidation tracker once, then uses atomic flags so that only one caller computes at a time
 * and a request raised during a computation is not lost.
 */
package androidx.room

import androidx.lifecycle.i0_2
import com.bumptech.glide.f_2
import eu.Launching
import app.feature.mixed.Container
import app.executors.CoroutineRunner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class v0_2(
    database: r0_2,
    container: Container,
    tableNames: Array<String>,
    lambdaFunction: (Any?) -> Any?
) : i0_2() {
    @JvmField
    val l: r0_2 = database

    @JvmField
    val m: Container = container

    @JvmField
    val n: d1_2 = d1_2(tableNames, this)

    /**
     * Starts true so the first pass computes a value; l clears it before each computation, and
     * setting it again asks for another pass.
     */
    @JvmField
    val o: AtomicBoolean = AtomicBoolean(true)

    /**
     * Held true by whichever caller is computing, so a concurrent caller that fails to set it
     * skips the computation.
     */
    @JvmField
    val p: AtomicBoolean = AtomicBoolean(false)

    /**
     * Switches to true only once, so the observer is registered at most once per instance.
     */
    @JvmField
    val q: AtomicBoolean = AtomicBoolean(false)

    /**
     * In compatibility mode the launch runs on the database's queryContext; otherwise the scope's
     * own context is used unchanged.
     */
    @JvmField
    val r: CoroutineContext =
        if (database.inCompatibilityMode()) database.queryContext else EmptyCoroutineContext

    @JvmField
    val s: (Any?) -> Any? = lambdaFunction

    public override fun g() {
        (m.contents as MutableSet<Any?>).add(this)
        val coroutineScope = l.coroutineScope
        val refresh = c1_2(this, null, 1)
        Launching.launch(coroutineScope, r, refresh, 2)
    }

    public override fun h() {
        (m.contents as MutableSet<Any?>).remove(this)
    }

    companion object {
        /**
         * Registers the invalidation observer once, then recomputes and posts the value
         * for as long as the data keeps being invalidated.
         */
        @JvmStatic
        suspend fun l(liveData: v0_2) {
            if (liveData.q.compareAndSet(false, true)) {
                val invalidationTracker = liveData.l.invalidationTracker
                val observer = v1_2(invalidationTracker, liveData.n)
                if (invalidationTracker.a(observer)) {
                    // Runs m_2 only when adding the observer returns true.
                    CoroutineRunner.run(m_2(invalidationTracker, null, 0))
                }
            }
            var computed: Boolean
            do {
                computed = false
                if (liveData.p.compareAndSet(false, true)) {
                    try {
                        var value: Any? = null
                        // If o is set again while f_2.Q runs, this loop runs once more, and only
                        // the last value reaches i.
                        while (liveData.o.compareAndSet(true, false)) {
                            computed = true
                            try {
                                value = f_2.Q(liveData.l, true, false, liveData.s)
                            } catch (e: Exception) {
                                throw RuntimeException("Exception while computing database live data.", e)
                            }
                        }
                        if (computed) {
                            liveData.i(value)
                        }
                    } finally {
                        // Released in finally so that a thrown exception does not leave p stuck at
                        // true and block every later computation.
                        liveData.p.set(false)
                    }
                }
            } while (computed && liveData.o.get())
        }
    }
}
