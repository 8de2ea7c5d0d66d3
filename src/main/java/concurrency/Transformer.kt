/*
 * Single-argument function from P to R, declared as an interface that can be implemented.
 */
package concurrency

interface Transformer<P, R> : (P) -> R
