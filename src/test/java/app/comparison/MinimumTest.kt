package app.comparison

import app.values.ComparableValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class MinimumTest {

    private class Weight(val grams: Int) : ComparableValue {
        override fun compareTo(other: ComparableValue): Int = grams.compareTo((other as Weight).grams)
    }

    @Test
    fun minOfGivesTheSmallerValueAndCompareSortsNullFirst() {
        val light = Weight(100)
        val heavy = Weight(900)
        val alsoLight = Weight(100)

        assertSame(light, Minimum.minOf(light, heavy))
        assertSame(light, Minimum.minOf(heavy, light))
        assertSame(light, Minimum.minOf(light, alsoLight))

        assertEquals(-1, Comparisons.compare(null, 3))
        assertEquals(1, Comparisons.compare(3, null))
        assertEquals(0, Comparisons.compare<Int?>(null, null))
        assertEquals(listOf(1, 2, 3), listOf(3, 1, 2).sortedWith(Comparisons.naturalOrder()))
    }
}
