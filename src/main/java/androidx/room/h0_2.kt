/*
 * Wraps callback b as a one-argument function: mode 1 returns the callback's result, and any other
 * mode casts the argument to Boolean, runs the callback and returns Unit.
 */
package androidx.room


class h0_2(
    val a: Int,
    val b: () -> Any?,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? = when (a) {
        1 -> b()
        2 -> {
            // The cast throws ClassCastException for a non-Boolean argument before b is run, so
            // the callback never sees a bad call.
            value as Boolean
            b()
            Unit
        }
        else -> {
            value as Boolean
            b()
            Unit
        }
    }
}
