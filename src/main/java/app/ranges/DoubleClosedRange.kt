/*
 * Fixed closed range over doubles from 0.0 to 1.0. Equality counts all empty ranges as equal and
 * otherwise compares both bounds.
 */
package app.ranges

class DoubleClosedRange() : ClosedRange<Double> {
    override val start: Double = 0.0
    override val endInclusive: Double = 1.0

    override fun lessThanOrEqual(a: Double, b: Double): Boolean {
        return a <= b
    }
    override fun equals(other: Any?): Boolean =
        other is DoubleClosedRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    /**
     * Returning -1 for every empty range keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    /**
     * Written as a negated <= so that a NaN bound also counts as empty.
     */
    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun contains(value: Double): Boolean {
        return value >= start && value <= endInclusive
    }

    /**
     * A string representation of this range in the form `$start..$endInclusive`.
     */
    override fun toString(): String = "$start..$endInclusive"
}
