package app.random

/**
 * Each thread's own java.util.Random, made on the thread's first use.
 */
internal class RandomHolder : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
