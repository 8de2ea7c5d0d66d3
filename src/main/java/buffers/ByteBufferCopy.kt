/*
 * Copies exactly destination.remaining() bytes from this buffer, starting at absolute
 * sourceOffset, to destination's current position.
 */
package buffers

import java.nio.ByteBuffer

inline fun ByteBuffer.copyTo(destination: ByteBuffer, sourceOffset: Int) {
    val length = destination.remaining()
    val sourceHasArray = this.hasArray();
    val sourceIsReadOnly = this.isReadOnly

    val destinationHasArray = destination.hasArray()
    val destinationIsReadOnly = destination.isReadOnly

    // Both buffers need writable backing arrays to take the arraycopy path. That path advances
    // destination by hand, as put does in the else branch.
    if (sourceHasArray && !sourceIsReadOnly  && destinationHasArray && !destinationIsReadOnly) {
        val destinationPosition = destination.position()
        System.arraycopy(
            /* src = */ this.array(), /* srcPos = */ this.arrayOffset() + sourceOffset,
            /* dest = */ destination.array(), /* destPos = */ destination.arrayOffset() + destinationPosition,
            /* length = */ length
        )
        destination.position(destinationPosition + length)
    } else {
        // The duplicate keeps the source's own position unchanged. For example, remaining 8 and
        // sourceOffset 4 copy bytes 4 to 11.
        val duplicate = this.duplicate()
        duplicate.limit(sourceOffset + length)
        duplicate.position(sourceOffset)
        destination.put(duplicate)
    }
}
