/*
 * Adds a value to a collection only when it is not null, and compacts an ArrayList: an empty list
 * or a one-element list becomes a new immutable list, and a larger list is trimmed and returned
 * itself.
 */
package app.collect

import java.util.AbstractCollection

fun AbstractCollection<Any?>.addIfNotNull(o: Any?) {
    o?.let {
        add(o)
    }
}

fun <T> ArrayList<T>.optimizeReadOnlyList(): List<T> {
    return when (size) {
        0 -> {
            emptyList()
        }
        1 -> {
            listOf(this[0])
        }
        else -> {
            trimToSize()
            this
        }
    }
}
