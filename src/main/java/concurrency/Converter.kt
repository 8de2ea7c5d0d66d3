/*
 * Function from P to R, declared as a named interface that can be implemented.
 */
package concurrency

interface Converter<P, R> : (P) -> R
