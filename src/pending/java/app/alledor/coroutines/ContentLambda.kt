/*
 * Dispatches a two-argument call on kind to one of twelve bodies, casting both arguments and
 * captured to the types that body expects; a wrong type throws ClassCastException. Kinds 0 and 4
 * return a Boolean, kind 5 returns whatever adder.N gives back, and the rest return Unit. Most
 * composer-taking bodies forward captured together with s0.v_2.u of a small int. Kinds 2 and 6
 * first ask the composer's P whether to run, and call S instead when it refuses. Kinds from 11
 * upward and negative kinds share the final branch.
 */
package app.alledor.coroutines

import app.alledor.coroutines.e0
import app.alledor.coroutines.q0_2
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.AppendedSemanticsElement
import kotlin.jvm.internal.Lambda
import pi.t1_2

/**
 * Merged two-argument lambdas; [kind] selects the body and [captured] holds the
 * single value the body closes over.
 */
class ContentLambda(
    private val captured: Any?,
    private val kind: Int,
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    /** The leading int is ignored. */
    constructor(ignored: Int, kind: Int, captured: Any?) : this(captured, kind)

    override fun invoke(arg1: Any?, arg2: Any?): Any? =
        when (kind) {
            0 -> {
                // True only when both states are PostExit and captured.a.b is false; for example,
                // PostExit to PostExit with b true gives false.
                val initial = arg1 as e0
                val target = arg2 as e0
                initial == e0.PostExit && target == e0.PostExit &&
                    !(captured as q0_2).a.b
            }
            1 -> {
                val localState = arg1 as s0.o_2
                (arg2 as Number).toInt()
                (captured as b0.g0_2).a(s0.v_2.u(1), localState)
                Unit
            }
            2 -> {
                val channelIn = arg1 as s0.o_2
                val channelOutInt = (arg2 as Number).toInt()
                // P gets bit 1 of the int and whether its low two bits differ from 2. An int of 2
                // gives P(0, false) and 3 gives P(1, true). When P returns false the body is
                // skipped through S.
                if (channelIn.P(channelOutInt and 1,
                        (channelOutInt and 3) != 2)) {
                    // Remembered once per composition slot.
                    var localLut = channelIn.M()
                    // b3.c_2.i is stored in the slot only while the slot still holds the sentinel
                    // s0.k_2.a; later calls reuse the stored value.
                    if (localLut === s0.k_2.a) {
                        localLut = b3.c_2.i
                        channelIn.i0(localLut)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val lut = localLut as (Any?) -> Any?
                    k2.k_2.a
                    @Suppress("UNCHECKED_CAST")
                    val parentValue = (captured as s0.w0_2<*>).value as
                        (Any?, Any?) -> Any?
                    pr.j0_2.c(
                        AppendedSemanticsElement(lut, false),
                        parentValue,
                        channelIn,
                        0,
                    )
                } else {
                    channelIn.S()
                }
                Unit
            }
            3 -> {
                val channelOut = arg1 as s0.o_2
                (arg2 as Number).toInt()
                (captured as b3.l).a(s0.v_2.u(1), channelOut)
                Unit
            }
            4 -> {
                val initial = (arg1 as Number).toFloat()
                val target = (arg2 as Number).toFloat()
                val deck = captured as d0.t0_2
                // Hands eu.e0.y a d0.s0_2 built from deck and both floats, and returns true
                // whatever that call does.
                eu.e0.y(
                    deck.c0(),
                    null,
                    d0.s0_2(deck, initial, target, null),
                    3,
                )
                true
            }
            5 -> {
                val adder = arg1 as e1.m_2
                var keyAdder: e1.m_2 = arg2 as e1.k_2
                val parent = captured as s0.o_2
                // Only e1.h_2 elements are rewritten: their c factory is called with e1.j_2.a,
                // parent and 0, and the result goes through t1_2.B with parent. Any other e1.k_2
                // reaches adder.N unchanged.
                if (keyAdder is e1.h_2) {
                    // Composed elements are materialized with the composer before folding.
                    @Suppress("UNCHECKED_CAST")
                    val factory = keyAdder.c as (Any?, Any?, Any?) -> Any?
                    keyAdder = t1_2.B(factory.invoke(e1.j_2.a, parent, 0) as e1.m_2, parent)
                }
                adder.N(keyAdder)
            }
            6 -> {
                val channelOut = arg1 as s0.o_2
                val c = (arg2 as Number).toInt()
                // Uses the same P test as kind 2; on success owner.a(0, channelOut) runs,
                // otherwise S.
                if (channelOut.P(c and 1, (c and 3) != 2)) {
                    val owner = captured as androidx.compose.ui.platform.AbstractComposeView
                    owner.a(0, channelOut)
                } else {
                    channelOut.S()
                }
                Unit
            }
            7 -> {
                val channelOut = arg1 as s0.o_2
                @Suppress("UNUSED_VARIABLE")
                val c = (arg2 as Number).toInt()
                (captured as androidx.compose.ui.platform.ComposeView).a(
                    s0.v_2.u(1),
                    channelOut,
                )
                Unit
            }
            8 -> {
                val channelOut = arg1 as s0.o_2
                @Suppress("UNUSED_VARIABLE")
                val c = (arg2 as Number).toInt()
                g0.m_2.a(
                    captured as e1.m_2,
                    channelOut,
                    s0.v_2.u(1),
                )
                Unit
            }
            9 -> {
                val index = (arg1 as Number).toInt()
                val value = arg2 as k2.n_2
                (captured as g1.c_2).k(index, value)
                Unit
            }
            10 -> {
                val channelOut = arg1 as s0.o_2
                @Suppress("UNUSED_VARIABLE")
                val c = (arg2 as Number).toInt()
                // This body passes s0.v_2.u(7), where kinds 1, 3, 7, 8 and the last branch pass
                // s0.v_2.u(1).
                eb.a_2.b(
                    captured as a1.f_2,
                    channelOut,
                    s0.v_2.u(7),
                )
                Unit
            }
            else -> {
                val channelOut = arg1 as s0.o_2
                @Suppress("UNUSED_VARIABLE")
                val c = (arg2 as Number).toInt()
                j9.r_2.a(
                    captured as x7.n_2,
                    channelOut,
                    s0.v_2.u(1),
                )
                Unit
            }
        }
}
