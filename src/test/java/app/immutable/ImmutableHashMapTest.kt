package app.immutable

import mutation.Mutation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class ImmutableHashMapTest {

    /** A key whose hash is fixed, so that different keys can share one hash. */
    private data class Key(val name: String, val hash: Int) {
        override fun hashCode(): Int = hash
    }

    @Test
    fun builtMapsHoldEveryKeyAndRemovingLeavesTheOriginalUnchanged() {
        val builder = ImmutableHashMap.EMPTY.let { @Suppress("UNCHECKED_CAST") (it as ImmutableHashMap<Any, Int>) }.builder()
        for (i in 0 until 500) builder[i] = i * 2
        builder[Key("a", 7)] = -1
        builder[Key("b", 7)] = -2
        builder[3] = 33
        val map = builder.build()

        assertEquals(502, map.size)
        assertEquals(33, map[3])
        assertEquals(-2, map[Key("b", 7)])
        assertEquals(map.size, map.entries.count())
        assertEquals((0 until 500).toSet() + setOf(Key("a", 7), Key("b", 7)), map.keys.toSet())

        val smaller = map.removeKey(Key("a", 7), Mutation())
        assertEquals(501, smaller.size)
        assertFalse(smaller.containsKey(Key("a", 7)))
        assertTrue(map.containsKey(Key("a", 7)))
        assertNull(smaller[Key("a", 7)])
        assertEquals(-2, smaller[Key("b", 7)])
    }
}
