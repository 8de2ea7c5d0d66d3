package app.random

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlin.random looks for android.os.Build; outside the sandbox that class fails to
// initialise for the whole JVM, and every Robolectric test after this one errors.
@RunWith(RobolectricTestRunner::class)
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
