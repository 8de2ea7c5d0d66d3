/*
 * Bounds of an inclusive range, plus a membership test that takes any Double.
 */
package app.ranges

interface RangeBounds<T : Comparable<T>> {
    val start: T
    val endInclusive: T

    operator fun contains(value: Double): Boolean
}
