/*
 * Adapts a java.util.Random to Kotlin's Random by passing each draw to it.
 */
package platform

import kotlin.random.Random

/** A Kotlin Random drawing from a platform java.util.Random. */
abstract class RandomSource : Random() {
    abstract val random: java.util.Random

    /**
     * Keeps the top bitCount bits: for 8, ushr 24 then mask -1; for 0, the mask is 0, so the
     * result is 0.
     */
    override fun nextBits(bitCount: Int): Int = random.nextInt() ushr (32 - bitCount) and (-bitCount shr 31)

    override fun nextInt(): Int = random.nextInt()

    override fun nextInt(until: Int): Int = random.nextInt(until)

    override fun nextLong(): Long = random.nextLong()

    override fun nextDouble(): Double = random.nextDouble()
}
