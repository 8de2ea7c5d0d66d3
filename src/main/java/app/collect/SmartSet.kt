/*
 * Keeps a small set in a shape that fits its size: nothing, the lone element, an array, or a
 * linked hash set. The count field picks the shape, so add, contains and iterator all branch on
 * count and must agree on which shape goes with which count. Each duplicate is caught with equals
 * before anything is stored, so count only grows when a new element is kept.
 */
package app.collect

import java.util.AbstractSet
import java.util.Collections

class SmartSet<T> : AbstractSet<T>() {

    companion object {
        private const val EMPTY_SIZE = 0
    }

    /**
     * Holds null at count 0, the element itself at count 1, an Array<Any?> of exactly count
     * entries at counts 2 to 4, and a LinkedHashSet from count 5 on.
     */
    private var elements: Any? = null
    private var count: Int = EMPTY_SIZE

    override val size: Int get() = count

    override fun add(element: T): Boolean {
        when (count) {
            0 -> {
                this.elements = element
            }
            1 -> {
                if (elements == element) return false
                elements = arrayOf<Any?>(elements, element)
            }
            in 2..4 -> {
                val newSize = count
                @Suppress("UNCHECKED_CAST")
                val currentSet = elements as Array<Any?> // old size = this.count

                if (currentSet.contains(element)) return false
                // Example: when four elements are already stored, adding a fifth copies the array
                // into a LinkedHashSet, which keeps insertion order, and count then becomes 5.
                if (newSize == 4) {
                    elements = linkedSetOf(*currentSet).apply {
                        add(element)
                    }
                } else {
                    // Grows the array by one slot, so a 2-entry array becomes 3 entries and a
                    // 3-entry array becomes 4, which matches count after the increment.
                    elements = currentSet.copyOf(newSize + 1).also { it[it.size - 1] = element }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val currentSet = elements as MutableSet<T>
                if (!currentSet.add(element)) return false
            }
        }

        // Reached only when a new element was stored, because every path that finds a duplicate
        // returns false first.
        count++
        return true
    }

    override fun clear() {
        elements = null
        count = EMPTY_SIZE
    }

    override fun contains(element: T): Boolean {
        return when (count) {
            0 -> false
            1 -> elements == element
            in 2..4 -> {
                @Suppress("UNCHECKED_CAST")
                val array = elements as Array<Any?>
                array.contains(element)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (elements as Set<T>).contains(element)
            }
        }
    }

    override fun iterator(): MutableIterator<T> {
        return when (count) {
            0 -> Collections.emptySet<T>().iterator()
            1 -> SingleElementIterator(elements as T)
            in 2..4 -> ArrayElementIterator((elements as Array<Any?>) as Array<T>)
            else -> (elements as MutableSet<T>).iterator()
        }
    }

    /**
     * Hands out its single value once, and any later call to next throws NoSuchElementException.
     */
    private class SingleElementIterator<T>(private val value: T) : MutableIterator<T> {

        private var pending = true

        override fun hasNext(): Boolean = pending

        override fun next(): T {
            if (!pending) throw NoSuchElementException()
            pending = false
            return value
        }

        override fun remove() = throw UnsupportedOperationException()
    }

    private class ArrayElementIterator<T>(array: Array<T>) : MutableIterator<T> {

        private val iterator = array.iterator()

        override fun hasNext(): Boolean = iterator.hasNext()

        override fun next(): T = iterator.next()

        override fun remove() = throw UnsupportedOperationException()
    }
}
