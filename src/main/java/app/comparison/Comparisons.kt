/*
 * Offers a shared natural-order comparator and a null-aware compare that ranks null below any
 * value.
 */
package app.comparison

public open class Comparisons {
    public companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        public fun <T> naturalOrder(): Comparator<T> where T : Comparable<T> =
            NaturalOrderComparator as Comparator<T>

        @JvmStatic
        public fun <T : Comparable<*>?> compare(a: T, b: T): Int {
            // The identity check also makes two nulls equal before the null checks run.
            if (a === b) return 0
            if (a == null) return -1
            if (b == null) return 1
            return (a as Comparable<Any>).compareTo(b)
        }

    }
}
