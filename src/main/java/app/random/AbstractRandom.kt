package app.random

import kotlin.random.Random

internal abstract class AbstractRandom : Random() {
    abstract val random: java.util.Random

    /**
     * Keeps the top bitCount bits; the mask gives 0 when bitCount is 0.
     */
    override fun nextBits(bitCount: Int) = (random.nextInt().ushr(32 - bitCount)) and (-bitCount shr 31)
    override fun nextInt() = random.nextInt()
    override fun c() = random.nextInt(Int.MAX_VALUE -  0xffff)
    override fun nextLong() = random.nextLong()
}
