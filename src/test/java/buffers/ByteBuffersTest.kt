/*
 * Checks ByteBuffers.copyBytes(source, destination, source offset, count, destination offset) at
 * absolute indices, leaving both positions at 0.
 */
package buffers

import java.nio.ByteBuffer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

class ByteBuffersTest {

    @Test
    fun copyBytesCopiesAtAbsoluteOffsetsAndLeavesPositionsAlone() {
        val source = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4, 5))
        val destination = ByteBuffer.allocate(4)

        // Copies 3 bytes from source index 1 to destination index 1: bytes 2, 3 and 4 land at
        // indices 1 to 3, and index 0 stays 0.
        ByteBuffers.copyBytes(source, destination, 1, 3, 1)

        assertArrayEquals(byteArrayOf(0, 2, 3, 4), destination.array())
        assertEquals(0, source.position())
        assertEquals(0, destination.position())

        val readOnly = ByteBuffer.allocate(4)
        // The read-only source has no accessible array, and the copy still works: bytes 3 and 4
        // from index 2 land at indices 0 and 1.
        ByteBuffers.copyBytes(source.asReadOnlyBuffer(), readOnly, 2, 2, 0)
        assertArrayEquals(byteArrayOf(3, 4, 0, 0), readOnly.array())

        // Offsets are absolute, so limits below them don't stop the copy.
        val limitedSource = ByteBuffer.wrap(byteArrayOf(1, 2, 3, 4, 5)).apply { limit(1) }.asReadOnlyBuffer()
        val limitedDestination = ByteBuffer.allocate(4).apply { limit(0) }
        ByteBuffers.copyBytes(limitedSource, limitedDestination, 2, 2, 1)
        assertArrayEquals(byteArrayOf(0, 3, 4, 0), limitedDestination.array())
    }
}
