/*
 * Shares one empty big-endian buffer and offers copyBytes, which copies length bytes between
 * absolute offsets without moving either caller buffer's position or limit.
 */
package buffers

import java.nio.ByteBuffer
import java.nio.ByteOrder

object ByteBuffers {
    fun copyBytes(
        source: ByteBuffer,
        destination: ByteBuffer,
        sourceOffset: Int,
        length: Int,
        destinationOffset: Int
    ) {
        val sourceHasArray = source.hasArray();
        val sourceIsReadOnly = source.isReadOnly

        val destinationHasArray = destination.hasArray()
        val destinationIsReadOnly = destination.isReadOnly

        // This path copies straight between the backing arrays, so neither buffer's position or
        // limit is touched.
        if (sourceHasArray && destinationHasArray && !sourceIsReadOnly && !destinationIsReadOnly) {
            System.arraycopy(
                source.array(), source.arrayOffset() + sourceOffset,
                destination.array(), destination.arrayOffset() + destinationOffset, length
            )
        } else {
            // Only the duplicates' markers change. For example, sourceOffset 2, length 3 and
            // destinationOffset 5 copy source bytes 2 to 4 into destination bytes 5 to 7.
            val byteBufferRead = source.duplicate()
            // The limit goes first: a position past the old limit would throw.
            byteBufferRead.limit(sourceOffset + length)
            byteBufferRead.position(sourceOffset)

            val byteBufferWrite = destination.duplicate()
            byteBufferWrite.limit(destinationOffset + length)
            byteBufferWrite.position(destinationOffset)

            byteBufferWrite.put(byteBufferRead)
        }
    }

    /**
     * This is a single instance returned to every caller of ByteBuffers.empty, and its zero
     * capacity means it can hold no bytes.
     */
    val empty: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)
}
