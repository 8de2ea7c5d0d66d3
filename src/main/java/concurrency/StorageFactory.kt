@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package concurrency

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

/**
 * Factory for LockBasedStorageManager primitives; the file suppresses visibility checks so these
 * member types resolve.
 */
interface StorageFactory {

    fun createCache(): LockBasedStorageManager.c_2

    fun createLock(): LockBasedStorageManager.b_2
    fun createNullableLazyValue(compute: () -> Any?): LockBasedStorageManager.h_2

    /**
     * onRecursiveCall is typed EmptyList, so only the empty list object can be passed.
     */
    fun <T : Any> createLazyValue(
        compute: () -> T,
        onRecursiveCall: EmptyList
    ): kotlin.reflect.jvm.internal.impl.storage.a_2

    fun <T : Any> createRecursionTolerantValue(compute: () -> T): LockBasedStorageManager.f_2

    fun <P : Any, R : Any> createMemoizedFunction(
        compute: (P) -> R,
        onRecursiveCall: ((P) -> R)?,
        mapPair: (P) -> R
    ): kotlin.reflect.jvm.internal.impl.storage.b_2

    fun <P : Any, R : Any> createMemoizedNullableFunction(
        compute: (P) -> R
    ): LockBasedStorageManager.k_2

    fun <P : Any, R : Any> createCacheWithNotNullValues(
        compute: (P) -> R
    ): LockBasedStorageManager.j_2
}
