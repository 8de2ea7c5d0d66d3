package app.pool

/**
 * A simple common denominator for specific kinds of object pools
 *
 * An object pool holds values of particular type ([T]).
 * Here recycling and closing do nothing.
 *
 * Typical use is something like this:
 *
 * ```
 * val pool = ...
 *
 * val instance = pool.borrow()
 * try {
 *    instance.foo()
 * } finally {
 *    pool.recycle(instance)
 * }
 * ```
 */
abstract class AbstractPool<T : Any> : ObjectPool<T> {
    /**
     * close is final and empty; recycle by default just drops the instance.
     */
    final override fun close() {}
    override fun recycle(instance: T) {}
}
