// SDK-internal kinds of the R8-merged SuspendLambdaDispatcher (AndroidX lifecycle/room, Compose foundation/ui/runtime, kotlinx.coroutines flow), cut out verbatim: nothing in the app constructs them; they wait here (README).
import android.view.View
import androidx.room.TransactionElement
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
            /**
             * Kind 1 suspends until the flow in p1 completes, handing each value to a collector
             * built around the ProducerScope in p2.
             */
            1 -> {
                (p1 as Flow<Any?>).collect(androidx.lifecycle.j_2(p2 as ProducerScope<Any?>))
                Unit
            }
            /**
             * Kind 2 stays suspended for the producer's whole life: it runs the setup block on the
             * main thread, then waits until the producer is cancelled.
             */
            2 -> {
                val liveData = p2 as androidx.lifecycle.i0_2
                val observer = androidx.lifecycle.k_2(receiver as ProducerScope<Any?>)
                try {
                    // Dispatchers.Main.immediate runs the block at once when the caller is already
                    // on the main thread instead of posting it for later.
                    withContext(
                        Dispatchers.Main.immediate,
                        androidx.lifecycle.l(liveData, observer, null, 0) as suspend CoroutineScope.() -> Unit,
                    )
                    // awaitCancellation never returns normally; it ends only by throwing
                    // CancellationException, which sends control into the finally block.
                    awaitCancellation()
                } finally {
                    // cleanup must run even though the producer is being cancelled
                    withContext(
                        Dispatchers.Main.immediate + NonCancellable,
                        androidx.lifecycle.l(liveData, observer, null, 1) as suspend CoroutineScope.() -> Unit,
                    )
                }
            }
            4 -> {
                // Kind 4 throws IllegalStateException with this message when the receiver's
                // context has no TransactionElement, so p2 runs only inside such a context.
                checkNotNull((receiver as CoroutineScope).coroutineContext[TransactionElement.Key]) {
                    "Expected a TransactionElement in the CoroutineContext " +
                        "but none was found."
                }
                (p2 as suspend () -> Any?).invoke()
            }
            /**
             * Kind 5 invokes p2 in finally, so it is called even when the call on p1 throws.
             */
            5 -> try {
                androidx.room.u1_2.b(p1 as androidx.room.u1_2)
                Unit
            } finally {
                (p2 as Function0<*>).invoke()
            }
            /**
             * Kinds 7 and 8 call the same member a on p1; which overload runs is fixed by the
             * static type the argument is cast to.
             */
            7 -> {
                (p1 as f0.g_2).a(p2 as f0.d_2)
                Unit
            }
            8 -> {
                (p1 as f0.g_2).a(p2 as f0.e_2)
                Unit
            }
            /**
             * Kind 9 builds its three helpers from the same target and pointer scope, then runs
             * them under coroutineScope, which returns only after every child finishes and cancels
             * the rest if one fails.
             */
            9 -> {
                val pointerScope = receiver as x1.p_2
                val target = p2 as c0.r_2
                val block = c0.q_2(target, null)
                val callback = a0.f_2(target, 5)
                val handler = d0.h0_2(pointerScope)
                coroutineScope(
                    androidx.window.layout.c0_2(pointerScope, block, callback, handler, null, 6)
                        as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            10 -> {
                eb.a_2.h(receiver as x1.p_2, c0.f_2(p2 as c0.g_2, null))
                Unit
            }
            /**
             * Kind 15 shares one tracker between the start, drag and update callbacks, and one
             * state object across all five callbacks.
             */
            15 -> {
                val pointerScope = receiver as x1.p_2
                val tracker = y1.c_2()
                val state = p2 as d0.t0_2
                val onStart = d0.v_2(state, tracker)
                val onDrag = a0.d_2(12, tracker, state)
                val onEnd = d0.u_2(state, 0)
                val onCancel = d0.u_2(state, 1)
                val onUpdate = b0.s1_2(3, tracker, state)
                coroutineScope(
                    d0.t_2(state, pointerScope, onStart, onDrag, onEnd, onCancel, onUpdate, null)
                        as suspend CoroutineScope.() -> Any?,
                )
                Unit
            }
            16 -> {
                (p1 as d8.b_2).a.i(p2 as Uri)
                Unit
            }
            /**
             * Kind 17 clears the view's composition-context tag in finally, so the check runs even
             * when the call in try throws or is cancelled.
             */
            17 -> {
                val recomposer = p1 as s0.k1_2
                val view = p2 as View
                try {
                    hu.l.o(recomposer.t, hu.m1_2(2, null, 4))
                    Unit
                } finally {
                    // The tag is cleared only when this lookup on the view returns this same
                    // recomposer object, so a tag that points elsewhere is left alone.
                    if (e2.i2_2.b(view) == recomposer) {
                        view.setTag(e1.p_2.androidx_compose_ui_view_composition_context, null)
                    }
                }
            }
            /**
             * Kinds 18, 19, 23, 27 and 28 each hand their arguments straight to one call and give
             * back its result or Unit.
             */
            18 -> (p1 as hu.o1_2).collect(b.e_2(p2 as e2.p1_2, 2))
            19 -> (p1 as e8.a_2).a.c(p2 as g8.b_2)
            23 -> (p2 as iu.z_2).collect(
                androidx.room.q_2(kotlin.jvm.internal.h0_2(0), receiver as FlowCollector<Any?>, 4),
            )
            27 -> {
                (p2 as iu.e_2).e(receiver as ProducerScope<Any?>)
                Unit
            }
            28 -> {
                (p2 as iu.f_2).i(receiver as FlowCollector<Any?>)
                Unit
            }
