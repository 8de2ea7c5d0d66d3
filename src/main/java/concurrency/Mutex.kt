/*
 * Two-call locking contract; implementations decide whether lock blocks or does nothing.
 */
package concurrency

interface Mutex {
    fun lock()
    fun unlock()
}
