/*
 * Long counterpart of IntProgressionIterator that yields values up to and including last. For
 * example, first 10, last 4 and step -3 give 10, 7 and 4, then hasNext is false.
 */
package app.ranges

import java.util.NoSuchElementException

class LongProgressionIterator(first: Long, val last: Long, val step: Long) : LongIterator() {
    var hasRemaining = if (step > 0) first <= last else first >= last
    var next = if (hasRemaining) first else last

    override fun hasNext(): Boolean = hasRemaining

    override fun nextLong(): Long {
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
