/*
 * Mutex backed by a Java ReentrantLock, ignoring its flags argument: one thread may lock
 * repeatedly but must unlock as often.
 */
package concurrency

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

open class ReentrantMutex(@Suppress("UNUSED_PARAMETER") flags: Int) : Mutex {
    @JvmField
    val lock: Lock = ReentrantLock()

    override fun lock() {
        lock.lock()
    }

    final override fun unlock() {
        lock.unlock()
    }
}
