/*
 * Maps an e0 state, or an m1_2 transition tested with c, to a float or a k0_2 value, depending on
 * kind. Kinds 0 and 1 depend on whether enterData.a.a and exitData.a.a are null. Kind 2 returns
 * k0_2.b for every transition, and every other kind returns 1.0f for every state.
 */
package app.alledor.coroutines

import app.alledor.coroutines.e0
import app.alledor.coroutines.k0_2
import app.alledor.coroutines.p0_2
import app.alledor.coroutines.q0_2
import app.animation.m1_2
import kotlin.jvm.internal.Lambda

/**
 * Merged one-argument lambdas over [enterData] and [exitData]; [kind] selects the body.
 * Kinds 0 and 2 map an `m1_2` state transition to a value, the others map an
 * `e0` state to a float.
 */
class EnterExitAlpha(
    private val enterData: p0_2,
    private val exitData: q0_2,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val state = arg as m1_2
                // A PreEnter to Visible transition takes enter.a, and Visible to PostExit takes
                // exit.a; a null entry or any other transition yields k0_2.b.
                when {
                    state.c(e0.PreEnter, e0.Visible) -> {
                        val enter = enterData.a.a
                        if (enter != null) enter.a else k0_2.b
                    }
                    state.c(e0.Visible, e0.PostExit) -> {
                        val exit = exitData.a.a
                        if (exit != null) exit.a else k0_2.b
                    }
                    else -> k0_2.b
                }
            }
            1 -> {
                val state = arg as e0
                when (state) {
                    // A present enter entry makes PreEnter 0.0f, so PreEnter with enterData.a.a
                    // set gives 0.0f while Visible gives 1.0f. PostExit reads exitData in the same
                    // way.
                    e0.PreEnter -> if (enterData.a.a == null) 1.0f else 0.0f
                    e0.Visible -> 1.0f
                    e0.PostExit -> if (exitData.a.a == null) 1.0f else 0.0f
                }
            }
            2 -> {
                val state = arg as m1_2
                when {
                    state.c(e0.PreEnter, e0.Visible) -> k0_2.b
                    state.c(e0.Visible, e0.PostExit) -> {
                        exitData.a
                        k0_2.b
                    }
                    else -> k0_2.b
                }
            }
            else -> {
                val state = arg as e0
                when (state) {
                    e0.PreEnter, e0.Visible -> 1.0f
                    e0.PostExit -> {
                        exitData.a
                        1.0f
                    }
                }
            }
        }
}
