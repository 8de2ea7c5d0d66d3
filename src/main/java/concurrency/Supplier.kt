/*
 * Zero-argument function type returning T, declared as an interface that can be implemented.
 */
package concurrency

interface Supplier<T> : () -> T
