package app.animation

// Wraps a base spec so that it starts after a fixed delay.
class DelayedSpec(
    baseSpec: y_2,
    val delayNanos: Long,
) : i_2 {

    val baseSpec: i_2 = baseSpec

    /**
     * Every conversion wraps the base result in an OffsetSpec with the same delay.
     */
    override fun a(converter: r9.e_2): a2_2 =
        OffsetSpec(baseSpec.a(converter), delayNanos)

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedSpec) return false
        return other.delayNanos == delayNanos && other.baseSpec == baseSpec
    }

    /**
     * Uses the same fields as equals. Example: base hash 2 and delay 5 give 67.
     */
    override fun hashCode(): Int {
        var b2 = baseSpec.hashCode() * 31
        b2 += delayNanos.hashCode()
        return b2
    }
}
