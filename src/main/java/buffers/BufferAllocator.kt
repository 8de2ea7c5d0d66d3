/*
 * Allocates heap byte buffers of a requested size and pairs this with a release entry point.
 */
package buffers

import java.nio.ByteBuffer

object BufferAllocator {
    fun allocate2(size: Int): ByteBuffer {
        return ByteBuffer.allocate(size).apply { ByteBuffers.empty }
    }

    fun release(instance: ByteBuffer) {
    }
}
