/*
 * Yields ints from first to last by step. When the value equals last, hasRemaining turns false,
 * and a further call throws NoSuchElementException.
 */
package app.ranges

import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, val last: Int, val step: Int) : IntIterator() {
    var hasRemaining = if (step > 0) first <= last else first >= last
    var next = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun nextInt(): Int {
        val value = next
        if (value == last) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
