package app.pool

import java.io.Closeable

/**
 * Being Closeable, a pool can be released with use { }.
 */
interface ObjectPool<T : Any> : Closeable {
    /**
     * Borrows an object from the pool
     */
    fun borrow(): T

    /**
     * Returns the borrowed [instance] to the pool
     */
    fun recycle(instance: T)
}
