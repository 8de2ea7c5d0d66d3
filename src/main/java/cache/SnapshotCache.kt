package cache

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.collections.N_2

class SnapshotCache<K : Any, V> {
    @Volatile
    private var current: Any = N_2.d()

    @Suppress("UNCHECKED_CAST")
    fun get(key: K): V? = (current as Map<K, V>)[key]

    companion object {
        init {
            // Validates that "current" can be updated atomically.
            AtomicReferenceFieldUpdater.newUpdater(SnapshotCache::class.java, Any::class.java, "current")
        }
    }
}
