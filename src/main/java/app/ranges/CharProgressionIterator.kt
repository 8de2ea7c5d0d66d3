/*
 * Steps through chars by their int codes from first toward last. If step points away from last,
 * there are no elements from the start.
 */
package app.ranges

import java.util.NoSuchElementException

class CharProgressionIterator(first: Char, last: Char, val step: Int) : CharIterator() {
    val end = last.toInt()
    var hasRemaining = if (step > 0) first <= last else first >= last
    var next = if (hasRemaining) first.toInt() else end

    override fun hasNext(): Boolean = hasRemaining

    override fun nextChar(): Char {
        val value = next
        // Iteration stops only when next equals the code of last exactly; for example, 'a' to 'e'
        // with step 2 gives codes 97, 99 and 101.
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
