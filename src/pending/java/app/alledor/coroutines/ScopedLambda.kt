/*
 * Dispatches a one-argument call on kind to one of thirteen bodies, reading target, scope and
 * callback as whatever types that body needs; a mismatch throws ClassCastException. The two
 * secondary constructors fix kind 10 and kind 8, and the second drops its Boolean.
 * AnimatedContentLambda builds kind 0 and hands it to s0.v_2.d. Several bodies report only through
 * captured objects: kind 3 sets the BooleanRef callback, kind 9 fills the ObjectRef target, and
 * kind 4 cancels scope.
 */
package app.alledor.coroutines

import app.alledor.coroutines.e0
import app.alledor.coroutines.h_2
import app.alledor.coroutines.q0_2
import app.alledor.coroutines.t_2
import app.alledor.coroutines.w0_2
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import app.animation.v1_2
import app.ui.support.a1_2
import d2.a2_2
import eu.i1_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import s0.b2_2
import s0.g2_2

/**
 * Merged one-argument lambdas; [kind] selects the body and [target], [scope] and
 * [callback] hold the values the body closes over.
 */
class ScopedLambda(
    private val target: Any?,
    private val scope: Any?,
    private val callback: Any?,
    private val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Stores parentNode as target, rootNode as scope and delegate as callback, matching the casts
     * in kind 10.
     */
    constructor(
        parentNode: j1.q_2,
        rootNode: j1.i_2,
        delegate: (Any?) -> Any?,
    ) : this(parentNode, rootNode, delegate, 10)

    /** The boolean is ignored. */
    constructor(
        leaves: ArrayList<*>,
        updated: h0.r_2?,
        flag: Boolean,
        viewCache: s0.w0_2<*>,
    ) : this(leaves, updated, viewCache, 8)

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            // Ignores its argument past the cast and returns a new h_2 over the list, key and t_2
            // that AnimatedContentLambda captured.
            0 -> {
                arg as s0.g0_2
                @Suppress("UNCHECKED_CAST")
                val list = target as SnapshotStateList<Any?>
                val onOffsetsChanged = callback as t_2
                h_2(list, scope, onOffsetsChanged, 0)
            }
            1 -> {
                val situation = arg as l1.h0_2
                val gesture = scope as g2_2<*>?
                val height = target as g2_2<*>?
                situation.b(if (height != null) (height.value as Number).toFloat() else 1.0f)
                situation.g(if (gesture != null) (gesture.value as Number).toFloat() else 1.0f)
                situation.m(if (gesture != null) (gesture.value as Number).toFloat() else 1.0f)
                val shape = callback as g2_2<*>?
                situation.p(if (shape != null) (shape.value as l1.n0_2).a else l1.n0_2.b)
                Unit
            }
            2 -> {
                val ctx = arg as e0
                val pair = callback as q0_2
                // Only the visible state uses the captured value; the others fall back to `l1.n0_2.b`.
                val shape = when (ctx) {
                    e0.PreEnter -> {
                        pair.a
                        null
                    }
                    e0.Visible -> target as l1.n0_2?
                    e0.PostExit -> {
                        pair.a
                        null
                    }
                }
                l1.n0_2(shape?.a ?: l1.n0_2.b)
            }
            3 -> {
                val channel = arg as b0.h_2<*, *>
                val current = target as b0.b_2<*, *>
                b0.c_2.m(channel, current.c)
                val channelState = channel.e as b2_2<*>
                var value: Any? = channelState.value
                val converter = current.a
                val pair = current.j
                val prev = current.i
                // Clamp every component into the bounds when bounds are set.
                if (prev != current.g || pair != current.h) {
                    @Suppress("UNCHECKED_CAST")
                    val materialize = converter.b as (Any?) -> Any?
                    val decomposed = materialize.invoke(value) as b0.o_2
                    var changed = false
                    val count = decomposed.b()
                    for (i in 0 until count) {
                        // Example: a component of 5 with bounds 0 and 3 fails the check, is
                        // replaced by or.k_2.b(5, 0, 3) and sets changed, so value is rebuilt.
                        // Components already inside the bounds are left as they are.
                        if (decomposed.a(i) < prev.a(i) ||
                            decomposed.a(i) > pair.a(i)) {
                            decomposed.e(
                                or.k_2.b(
                                    decomposed.a(i),
                                    prev.a(i),
                                    pair.a(i),
                                ),
                                i,
                            )
                            changed = true
                        }
                    }
                    if (changed) {
                        @Suppress("UNCHECKED_CAST")
                        val materializeBack = converter.c as (Any?) -> Any?
                        value = materializeBack.invoke(decomposed)
                    }
                }
                // An equal value leaves everything untouched. A different value is written into
                // current.c.b and into scope's b, channel.i is reset to false, channel.d is
                // invoked, and the BooleanRef records that a change happened.
                if (value != channelState.value) {
                    @Suppress("UNCHECKED_CAST")
                    (current.c.b as b2_2<Any?>).value = value
                    @Suppress("UNCHECKED_CAST")
                    ((scope as b0.j_2<*, *>).b as b2_2<Any?>).value = value
                    val flag = channel.i
                    @Suppress("UNCHECKED_CAST")
                    (flag as b2_2<Boolean>).value = false
                    @Suppress("UNCHECKED_CAST")
                    val notify = channel.d as () -> Any?
                    notify.invoke()
                    val sentinel = callback as Ref.BooleanRef
                    sentinel.element = true
                }
                Unit
            }
            4 -> {
                val offset = (arg as Number).toFloat()
                val state = target as d0.i_2
                // state.q picks the sign. The signed offset goes through nested.g and nested.d, is
                // applied with a1_2.a on scrollScope.a, and is mapped back through d and f with
                // the same sign.
                val sign = if (state.q) 1.0f else -1.0f
                val signed = sign * offset
                val nested = state.p
                val scrollScope = callback as d0.y0_2
                val rounded = nested.d(nested.g(signed))
                val inner = scrollScope.a
                val delta_ = nested.f(nested.d(a1_2.a(inner, inner.h, rounded, 1))) * sign
                // Example: offset 10 with delta_ 4 gives 4 < 10, so scope is cancelled with a
                // message carrying both numbers. A delta_ of -10 has equal magnitude and leaves
                // scope running.
                if (kotlin.math.abs(delta_) < kotlin.math.abs(offset)) {
                    val cancellable = scope as i1_2
                    val cancellation = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed (" +
                            delta_ + " < " + offset + ")",
                    )
                    cancellation.initCause(null)
                    cancellable.a(cancellation)
                }
                Unit
            }
            5 -> {
                arg as s0.g0_2
                val innerHandlers = target as e.c0_2
                val tree = scope as androidx.lifecycle.z_2
                val calleeA = callback as f.f_2
                // Kinds 5 and 6 differ only in the callback type and the tag passed to v1_2, which
                // is 4 here and 5 there. The handler is registered with the tree before the v1_2
                // value is returned.
                innerHandlers.a(tree, calleeA)
                v1_2(calleeA, 4)
            }
            6 -> {
                arg as s0.g0_2
                val outerHandlers = target as e.c0_2
                val tree = scope as androidx.lifecycle.z_2
                val calleeB = callback as f.m_2
                outerHandlers.a(tree, calleeB)
                v1_2(calleeB, 5)
            }
            7 -> {
                val index = scope as b2.l0_2
                val event = arg as b2.k0_2
                val density = callback as d2.n0_2
                val recipient = target as g0.z_2
                val horizontal = recipient.s
                // recipient.s chooses b2.k0_2.p over b2.k0_2.m; both get recipient.o and
                // recipient.p converted by density.w.
                if (horizontal) {
                    b2.k0_2.p(
                        event,
                        index,
                        density.w(recipient.o),
                        density.w(recipient.p),
                    )
                } else {
                    b2.k0_2.m(
                        event,
                        index,
                        density.w(recipient.o),
                        density.w(recipient.p),
                    )
                }
                Unit
            }
            8 -> {
                val event = arg as b2.k0_2
                @Suppress("UNCHECKED_CAST")
                val leaves = target as ArrayList<h0.r_2>
                val updated = scope as h0.r_2?
                val size = leaves.size
                // Every leaf except updated gets g(event) in list order, and updated gets it last.
                // A null updated only skips the final call, and a leaf listed twice is called
                // twice.
                for (i in 0 until size) {
                    val leaf = leaves[i]
                    if (leaf !== updated) {
                        leaf.g(event)
                    }
                }
                updated?.g(event)
                val viewCache = callback as s0.w0_2<*>
                viewCache.value
                Unit
            }
            9 -> {
                val node = arg as d2.b2_2
                val dropTarget = node as h1.e_2
                val owner = d2.k_2.w(scope as h1.e_2) as e2.t_2
                val manager = owner.dragAndDropManager as h1.a_2
                // A match stores node in target and returns CancelTraversal; any node not held by
                // manager.b, or failing the K check, gives ContinueTraversal.
                if (manager.b.contains(dropTarget) &&
                    av.b_2.K(dropTarget, com.bumptech.glide.c_2.r(callback as w0_2))
                ) {
                    @Suppress("UNCHECKED_CAST")
                    val found = target as Ref.ObjectRef<Any?>
                    found.element = node
                    a2_2.CancelTraversal
                } else {
                    a2_2.ContinueTraversal
                }
            }
            10 -> {
                val arg2 = arg as j1.q_2
                val parentNode = target as j1.q_2?
                if (arg2 == parentNode) {
                    false
                } else {
                    val rootNode = scope as j1.i_2
                    if (arg2 == rootNode.c as j1.q_2?) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }
                    @Suppress("UNCHECKED_CAST")
                    val delegate = callback as (Any?) -> Any?
                    delegate.invoke(arg2) as Boolean
                }
            }
            11 -> {
                arg as s0.g0_2
                @Suppress("UNCHECKED_CAST")
                val suspendCoroutinesList = target as SnapshotStateList<Any?>
                val ownerToBind = scope as v7.o_2
                // scope is appended to the list before h_2 is built from callback, scope and the
                // list, so construction gets a list that already contains scope.
                suspendCoroutinesList.add(ownerToBind)
                val ownerSuspendOwner2 = callback as x7.n_2
                h_2(ownerSuspendOwner2, ownerToBind, suspendCoroutinesList)
            }
            else -> {
                val owner = arg as androidx.lifecycle.z_2?
                val host = target as y7.f_2
                val pending = host.g
                val fragment = scope as Fragment
                // Skip when an entry for this fragment's tag is still pending.
                val needsLookupReset = pending.any { (it as Pair<*, *>).first == fragment.tag }
                // Each pending entry must be a Pair or the cast throws, and a null fragment tag
                // matches entries whose first is null. With a non-null owner and no match, host.i
                // maps callback to a y_2, which goes to lifecycle.a only when
                // lifecycle.b().a(CREATED) returns true.
                if (owner != null && !needsLookupReset) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().a(androidx.lifecycle.s_2.CREATED)) {
                        val rt = host.i.invoke(callback as v7.o_2) as
                            androidx.lifecycle.y_2
                        lifecycle.a(rt)
                    }
                }
                Unit
            }
        }
}
