/*
 * Supplies AbstractRandom with the Random that RandomHolder returns on each access.
 */
package app.random

internal class ThreadLocalRandomSource : AbstractRandom() {
    private val randomHolder = RandomHolder()
    override val random: java.util.Random
        get() = randomHolder.get()
}
