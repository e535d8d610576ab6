package app.alledor.coroutines

import app.animation.m1_2
import kotlin.jvm.internal.Lambda

/**
 * Merged one-argument converter lambdas; [kind] selects the body:
 *   - 0: unpacks an `l1.n0_2` into a `b0.l`
 *   - 1: packs a `b0.l` into an `l1.n0_2`
 *   - other: returns `b0.c_2.k(7, null)` for any `m1_2`
 */
class VectorConverter(
    arity: Int,
    private val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        /** `l1.n0_2` → `b0.l`. */
        @JvmField
        val UnpackConverter = VectorConverter(1, 0)

        /** `b0.l` → `l1.n0_2`. */
        @JvmField
        val PackConverter = VectorConverter(1, 1)

        /** Returns `b0.c_2.k(7, null)`. */
        @JvmField
        val SpareConverter = VectorConverter(1, 2)
    }

    override fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                // Kinds are fixed per instance, so an argument of the wrong type throws
                // ClassCastException at these casts.
                val packed = (arg as l1.n0_2).a
                val x = l1.n0_2.b(packed)
                val y = l1.n0_2.c(packed)
                b0.l(x, y)
            }
            1 -> {
                // Both floats packed into one long: x in the high 32 bits, y in the low 32 bits.
                val p1 = arg as b0.l
                val x = p1.a
                val y = p1.b
                // Example: x = 1.0f has raw bits 0x3F800000, so (1.0f, 0.0f) packs to
                // 0x3F80000000000000. Masking y keeps a negative y's sign extension out of the
                // high half.
                l1.n0_2(
                    (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(y).toLong() and 0xFFFFFFFFL),
                )
            }
            else -> {
                // The cast only checks the type. The argument's value is not used.
                arg as m1_2
                b0.c_2.k(7, null)
            }
        }
}
