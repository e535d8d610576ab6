/*
 * Starts SuspendTask with the receiver, spec and listener in a scope built from the dispatcher
 * plus a new parent value from e0.c, and returns that parent to the caller.
 */
package app.flow

import app.coroutine.SuspendTask
import eu.e0
import eu.k1_2
import eu.x_2
import i9.s_2
import k7.j_2
import app.flow.e_2
import app.feature.mixed.p_2

object WorkConstraintsUtils {
    /**
     * The tag string is passed to s_2.b once, when the object is first loaded.
     */
    init { s_2.b("WorkConstraintsTracker") }

    @JvmStatic
    fun j_2.launchConstraintsTracker(
        spec: p_2,
        dispatcher: x_2,
        listener: e_2,
    ): k1_2 {
        val parent = e0.c()
        e0.y(
            e0.b(dispatcher.plus(parent)),
            null,
            SuspendTask(this, spec, listener, null, 7),
            3,
        )
        return parent
    }
}
