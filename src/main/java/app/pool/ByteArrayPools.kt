/*
 * Shares one pool holding up to 128 reusable 4096-byte arrays across the module.
 */
package app.pool

import io.ktor.utils.io.pool.DefaultPool

internal object ByteArrayPools {
    val Pool: DefaultPool<ByteArray> = object : DefaultPool<ByteArray>(128) {
        override fun produceInstance(): ByteArray = ByteArray(4096)
    }
}
