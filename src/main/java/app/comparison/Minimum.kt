package app.comparison

import app.values.ComparableValue

public open class Minimum : Comparisons() {
    public companion object {
        // Returns the smaller of the two values, preferring a when they are equal.
        @JvmStatic
        public fun minOf(a: ComparableValue, b: ComparableValue): Comparable<*> {
            return if (a <= b) a else b
        }

    }
}
