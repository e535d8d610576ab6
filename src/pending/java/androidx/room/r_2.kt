/*
 * Wraps upstream flow b so that, depending on mode a, the downstream collector is wrapped in a q_2
 * built with c and b is collected into that wrapper.
 */
package androidx.room

import hu.Flow
import hu.FlowCollector
import kotlin.coroutines.coroutineContext

class r_2(
    @JvmField val b: Flow<Any?>,
    @JvmField val c: Any?,
    @JvmField val a: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any mode other than 0, 1 or 2 takes the last branch, which casts c to q8.b_2 and b to
        // hu.a1_2.
        when (a) {
            0 -> {
                val wrapped = q_2(0, collector, c as Array<String>)
                b.collect(wrapped)
            }

            1 -> {
                val wrapped = q_2(c as hu.m1_2, collector, 2)

                try {
                    (b as hu.r_2).collect(wrapped)
                } catch (e: iu.a_2) {
                    // Only an abort raised by this collector ends the flow quietly
                    if (e.a !== wrapped) {
                        // Identity is compared, so an abort whose a is another object, even one
                        // equal to this wrapper, is rethrown.
                        throw e
                    } else {
                        eu.e0.n(coroutineContext)
                    }
                }
            }

            2 -> {
                val wrapped = q_2(3, collector, c)
                b.collect(wrapped)
            }

            else -> {
                val wrapped = q_2(6, collector, c as q8.b_2)
                (b as hu.a1_2).collect(wrapped)
            }
        }
    }
}
