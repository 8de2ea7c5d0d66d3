package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ThreadLocalRandomSourceTest {
    @Test
    fun nextBitsKeepsOnlyTheAskedBitsAndNoneForZero() {
        val random = ThreadLocalRandomSource()
        repeat(200) {
            assertEquals(0, random.nextBits(0))
            assertTrue(random.nextBits(3) in 0..7)
            assertTrue(random.nextInt(5) in 0..4)
        }
    }
}
