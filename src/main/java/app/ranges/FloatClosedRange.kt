/*
 * Closed float range with bounds given by the caller. Two ranges are equal when both are empty or
 * both bounds match, and every empty range hashes to -1.
 */
package app.ranges

class FloatClosedRange(override val start: Float, override val endInclusive: Float) : ClosedRange<Float> {
    override fun lessThanOrEqual(a: Float, b: Float): Boolean {
        return a <= b
    }

    override fun equals(other: Any?): Boolean =
        other is FloatClosedRange && (isEmpty() && other.isEmpty() ||
                start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun contains(value: Double): Boolean {

        // The double is narrowed to float before comparing, so 1.0000000001 becomes 1.0f and
        // counts as inside 0f..1f.
        return value.toFloat() >= start && value.toFloat() <= endInclusive
    }

    /**
     * A string representation of this range in the form `$start..$endInclusive`.
     */
    override fun toString(): String = "$start..$endInclusive"

}
