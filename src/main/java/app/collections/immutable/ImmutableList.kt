/*
 * A view over a range of another ImmutableList: nothing is copied, and each read adds the start
 * offset to the index.
 */
package app.collections.immutable

import app.collections.internal.ListIndexChecks

interface ImmutableList<out E> : List<E> {

    class ImmutableSubList<out E>(
        private val source: ImmutableList<E>,
        fromIndex: Int,
        toIndex: Int,
    ) : AbstractList<E>(), ImmutableList<E> {
        private val offset: Int = fromIndex
        private val length: Int = ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, source.size).let { toIndex - fromIndex }

        override val size: Int get() = length

        override fun get(index: Int): E {
            ListIndexChecks.checkElementIndex(index, length)
            return source[offset + index]
        }

        override fun subList(fromIndex: Int, toIndex: Int): List<E> {
            ListIndexChecks.checkRangeIndexes(fromIndex, toIndex, length)
            // Nested views keep the root source and add offsets, so subList(1, 3) of a view at
            // offset 2 reads source indices 3 and 4.
            return ImmutableSubList(source, offset + fromIndex, offset + toIndex)
        }
    }
}
