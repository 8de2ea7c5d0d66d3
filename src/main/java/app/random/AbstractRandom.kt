/*
 * Adapts a java.util.Random supplied by a subclass to Kotlin's Random.
 */
package app.random

import kotlin.random.Random

internal abstract class AbstractRandom : Random() {
    abstract val random: java.util.Random

    /**
     * Keeps the top bitCount bits; with zero the mask is 0, giving 0.
     */
    override fun nextBits(bitCount: Int) = (random.nextInt().ushr(32 - bitCount)) and (-bitCount shr 31)
    override fun nextInt() = random.nextInt()
    override fun nextInt(until: Int) = random.nextInt(until)
    override fun nextLong() = random.nextLong()
}
