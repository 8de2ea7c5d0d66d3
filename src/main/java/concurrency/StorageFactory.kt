/*
 * Declares factories for the lock-based storage types in Kotlin reflection's internal storage
 * package: caches, a simple lock, nullable and non-null lazy values, and memoized functions. The
 * file-level suppressions let these internal and non-public types appear in a public interface
 * outside their own module. Callers get these objects only through an implementation of this
 * interface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package concurrency

import kotlin.collections.EmptyList
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

interface StorageFactory {

    fun createCache(): LockBasedStorageManager.CacheWithNullableValuesBasedOnMemoizedFunction<Any, Any>

    fun createLock(): kotlin.reflect.jvm.internal.impl.storage.SimpleLock
    fun createNullableLazyValue(compute: () -> Any?): LockBasedStorageManager.LockBasedLazyValue<Any?>

    /**
     * The recursion handler is typed as the internal empty-list object, not as a function.
     */
    fun <T : Any> createLazyValue(
        compute: () -> T,
        onRecursiveCall: EmptyList
    ): kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<T>

    fun <T : Any> createRecursionTolerantValue(compute: () -> T): LockBasedStorageManager.LockBasedNotNullLazyValue<T>

    fun <P : Any, R : Any> createMemoizedFunction(
        compute: (P) -> R,
        onRecursiveCall: ((P) -> R)?,
        mapPair: (P) -> R
    ): kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull<P, R>

    fun <P : Any, R : Any> createMemoizedNullableFunction(
        compute: (P) -> R
    ): LockBasedStorageManager.MapBasedMemoizedFunction<P, R>

    fun <P : Any, R : Any> createCacheWithNotNullValues(
        compute: (P) -> R
    ): LockBasedStorageManager.CacheWithNotNullValuesBasedOnMemoizedFunction<P, R>
}
