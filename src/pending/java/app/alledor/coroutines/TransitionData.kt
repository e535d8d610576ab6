/*
 * Holds a fade spec, a hold flag and an effects map, and compares, hashes and prints itself by
 * those three values. The scale argument is accepted but not kept.
 */
package app.alledor.coroutines

import java.util.LinkedHashMap

class TransitionData(
    @JvmField val fade: FadeSpec?,
    scale: android.support.v4.media.session.b_2?,
    @JvmField val hold: Boolean,
    @JvmField val effectsMap: Map<*, *>?
) {
    /**
     * Each set bit in mask replaces one argument: 1 drops fade, 8 drops scale, 0x10 makes hold
     * false, and 0x20 swaps the map for the value from r0_2.e().
     */
    constructor(
        fade: FadeSpec?,
        scale: android.support.v4.media.session.b_2?,
        effectsMap: LinkedHashMap<*, *>?,
        mask: Int
    ) : this(
        if ((mask and 1) != 0) null else fade,
        if ((mask and 8) != 0) null else scale,
        (mask and 0x10) == 0,
        if ((mask and 0x20) != 0) kotlin.collections.r0_2.e() else effectsMap
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TransitionData) {
            return false
        }
        if (fade != other.fade) {
            return false
        }
        if (hold != other.hold) {
            return false
        }
        if (effectsMap != other.effectsMap) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val fade = this.fade
        val combined = HashMath.combine(((fade?.hashCode() ?: 0) * 29791 + 0) * 31, 31, hold)
        // A null effectsMap makes this throw, even though equals accepts it.
        return effectsMap!!.hashCode() + combined
    }

    override fun toString(): String {
        return "TransitionData(fade=$fade, slide=null, changeSize=null, scale=null, hold=$hold, effectsMap=$effectsMap)"
    }
}
