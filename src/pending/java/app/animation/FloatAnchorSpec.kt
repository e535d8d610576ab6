/*
 * Pairs an optional target with a fraction; equality and hash use both values, and a passes the
 * converted target and the fraction to g9.j_2.
 */
package app.animation

import app.alledor.coroutines.HashUtils

class FloatAnchorSpec(val target: Any?, val fraction: Float) : y_2 {

    override fun equals(other: Any?): Boolean {
        if (other !is FloatAnchorSpec) return false
        return other.fraction == fraction && other.target == target
    }

    override fun hashCode(): Int = HashUtils.combineFloat(1f, (target?.hashCode() ?: 0) * 31, 31) + fraction.hashCode()

    override fun a(converter: r9.e_2): a2_2 {
        // A null target skips the conversion and passes null on.
        val obj: o_2? = if (target == null) null else (converter.b as (Any?) -> Any?).invoke(target) as o_2
        return g9.j_2(fraction, obj)
    }
}
