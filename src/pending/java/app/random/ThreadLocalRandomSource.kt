/*
 * Random source whose shown overrides all draw from the calling thread's ThreadLocalRandom, so the
 * 0 passed to RandomBase is not used by them.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import randomness.RandomBase

public class ThreadLocalRandomSource() : RandomBase(0) {
    /**
     * ThreadLocalRandom throws IllegalArgumentException when fromInclusive is not below
     * untilExclusive.
     */
    override fun nextLong(fromInclusive: Long, untilExclusive: Long): Long =
        ThreadLocalRandom.current().nextLong(fromInclusive, untilExclusive)

    override fun javaRandom(): Random =
        ThreadLocalRandom.current()

    override fun nextInt(fromInclusive: Int, untilExclusive: Int): Int =
        ThreadLocalRandom.current().nextInt(fromInclusive, untilExclusive)

    /**
     * variant is ignored, so this behaves exactly like the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(variant: Int) : this()
}
