package app.collections.immutable

import org.junit.Assert.assertEquals
import org.junit.Test

class ImmutableSubListTest {

    private class Numbers(private val values: List<Int>) : AbstractList<Int>(), ImmutableList<Int> {
        override val size: Int get() = values.size
        override fun get(index: Int): Int = values[index]
    }

    @Test
    fun subListsShiftIndexesIntoTheSourceAndCheckBounds() {
        val sub = ImmutableList.ImmutableSubList(Numbers(listOf(10, 11, 12, 13, 14, 15)), 2, 5)

        assertEquals(listOf(12, 13, 14), sub)
        assertEquals(listOf(13), sub.subList(1, 2))
        assertEquals(
            IndexOutOfBoundsException::class.java,
            runCatching { sub[3] }.exceptionOrNull()?.javaClass
        )
    }
}
