/*
 * Forwards every query to baseSpec with the play time moved back by delayNanos, and adds the delay
 * to the total duration.
 */
package app.animation

// Shifts a base spec by a delay; before the delay it holds the first or last given vector.
class OffsetSpec(
    val baseSpec: a2_2,
    val delayNanos: Long,
) : a2_2 {
    override fun b(): Boolean = baseSpec.b()

    /**
     * With a delay of 100, play time 250 reaches the base as 150, while play time 99 returns
     * initialValue.
     */
    override fun f(playTimeNanos: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 =
        if (playTimeNanos < delayNanos) initialValue
        else baseSpec.f(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity)

    /**
     * Before the delay the velocity stays at initialVelocity, matching how f holds the value.
     */
    override fun i(playTimeNanos: Long, initialValue: o_2, targetValue: o_2, initialVelocity: o_2): o_2 =
        if (playTimeNanos < delayNanos) initialVelocity
        else baseSpec.i(playTimeNanos - delayNanos, initialValue, targetValue, initialVelocity)

    override fun a(initialValue: o_2, targetValue: o_2, initialVelocity: o_2): Long =
        baseSpec.a(initialValue, targetValue, initialVelocity) + delayNanos

    override fun equals(other: Any?): Boolean {
        if (other !is OffsetSpec) return false
        return other.delayNanos == delayNanos && other.baseSpec == baseSpec
    }

    /**
     * Two specs that are equal under equals share delay and base, so they hash alike.
     */
    override fun hashCode(): Int = delayNanos.hashCode() + baseSpec.hashCode() * 31
}
