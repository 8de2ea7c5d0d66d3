/*
 * Checks that HeapBufferPool lends non-direct 4098-byte buffers and resets them on recycle.
 */
package app.pool

import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class HeapBufferPoolTest {

    @Test
    fun buffersComeBackClearedAndOnlyBuffersOfThePoolAreTakenBack() {
        val pool = HeapBufferPool()
        val buffer = pool.borrow()
        assertEquals(4098, buffer.capacity())
        assertFalse(buffer.isDirect)

        // Position becomes 1 and the order becomes little-endian, so recycling has state to reset.
        buffer.put(1).order(ByteOrder.LITTLE_ENDIAN)
        pool.recycle(buffer)
        val again = pool.borrow()
        assertEquals(0, again.position())
        assertEquals(ByteOrder.BIG_ENDIAN, again.order())

        // A buffer from outside the pool must make recycle throw IllegalStateException.
        assertTrue(runCatching { pool.recycle(ByteBuffer.allocate(16)) }.exceptionOrNull() is IllegalStateException)
    }
}
