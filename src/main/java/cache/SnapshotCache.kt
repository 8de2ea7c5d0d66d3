/*
 * Holds a single volatile map snapshot that starts empty; get reads whichever map is current,
 * without locking.
 */
package cache

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class SnapshotCache<K : Any, V> {
    @Volatile
    private var current: Any = emptyMap<K, V>()

    /**
     * Lookups cast the stored object to Map, so current must only ever hold a Map.
     */
    @Suppress("UNCHECKED_CAST")
    fun get(key: K): V? = (current as Map<K, V>)[key]

    companion object {
        init {
            // Validates that "current" can be updated atomically.
            AtomicReferenceFieldUpdater.newUpdater(SnapshotCache::class.java, Any::class.java, "current")
        }
    }
}
