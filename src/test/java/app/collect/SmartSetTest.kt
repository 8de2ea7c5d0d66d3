package app.collect

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SmartSetTest {

    @Test
    fun keepsEachElementOnceInInsertionOrderAcrossStorageChanges() {
        val set = SmartSet<String>()
        for (element in listOf("a", "b", "a", "c", "d", "e", "b", "f")) set.add(element)

        assertEquals(6, set.size)
        assertEquals(listOf("a", "b", "c", "d", "e", "f"), set.toList())
        assertTrue("e" in set)
        assertFalse("z" in set)
    }
}
