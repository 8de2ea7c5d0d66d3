/*
 * Pools up to capacity direct ByteBuffers, each of exactly bufferSize bytes.
 */
package app.pool

import io.ktor.utils.io.pool.DefaultPool
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Direct buffer pool
 */
class DirectBufferPool(capacity: Int,  val bufferSize: Int) : DefaultPool<ByteBuffer>(capacity) {

    override fun produceInstance(): ByteBuffer {
        return ByteBuffer.allocateDirect(bufferSize)
    }

    /**
     * Resets position and limit and restores big-endian order, so the next borrower gets a buffer
     * that looks freshly allocated.
     */
    override fun clearInstance(instance: ByteBuffer): ByteBuffer {
        instance.clear()
        instance.order(ByteOrder.BIG_ENDIAN)
        return instance
    }

    /**
     * Throws IllegalStateException for a returned buffer that is not direct or whose capacity
     * differs from bufferSize.
     */
    override fun validateInstance(instance: ByteBuffer) {
        check(instance.capacity() == bufferSize)
        check(instance.isDirect)
    }
}
