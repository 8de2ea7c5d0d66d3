/*
 * Zero-argument function returning T, declared as an interface that can be implemented.
 */
package concurrency

interface Producer<T> : () -> T
