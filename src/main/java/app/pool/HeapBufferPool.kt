/*
 * Pools up to 2048 heap ByteBuffers and resets their position, limit and byte order whenever they
 * are reused.
 */
package app.pool

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Heap-backed buffer pool
 */
class HeapBufferPool: DefaultPool<ByteBuffer>(2048) {
    /**
     * 4096 + 2 = 4098 bytes per buffer; validateInstance requires exactly this capacity.
     */
    val bufferSize: Int = 4096 + 2

    override fun produceInstance(): ByteBuffer {
        return ByteBuffer.allocate(bufferSize)
    }

    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    /**
     * Direct buffers fail this check even when their capacity matches.
     */
    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(!instance.isDirect)
    }
}
