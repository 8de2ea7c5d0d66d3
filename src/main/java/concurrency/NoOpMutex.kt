/*
 * Singleton Mutex whose lock and unlock do nothing, so guarded code runs without exclusion.
 */
package concurrency

object NoOpMutex : Mutex {
    override fun lock() {}
    override fun unlock() {}
}
