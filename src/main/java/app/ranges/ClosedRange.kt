/*
 * Range with inclusive bounds, a comparison hook and an emptiness test.
 */
package app.ranges

interface ClosedRange<T : Comparable<T>> : RangeBounds<T> {
    fun lessThanOrEqual(a: T, b: T): Boolean

    fun isEmpty(): Boolean
}
