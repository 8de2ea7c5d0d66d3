/*
 * Immutable hash map over a trie root with a cached count; lookups and removal start at depth 0
 * with the key's hash, and null keys hash to 0.
 */
package app.immutable

import kotlin.collections.AbstractMap
import mutation.Mutation
import persistent.ImmutableMap

open class ImmutableHashMap<K, V>(val root: TrieNode<K, V>, val count: Int) : AbstractMap<K, V>(), ImmutableMap<K, V> {
    
    final override val entries: Set<Map.Entry<K, V>> get() = EntrySetView(this)
    
    override fun containsKey(key: K): Boolean {
        return root.containsKey(key, (key?.hashCode() ?: 0), 0)
    }
    
    override fun get(key: K): V? {
        return root.getValue(key, (key?.hashCode() ?: 0), 0) as V?
    }
    
    final override val keys: Set<K> get() = KeySetView(this)
    
    final override val size: Int get() = count
    
    fun removeKey(key: K, mutation: Mutation): ImmutableHashMap<K, V> {
        // A null removal result means the key was absent, and the same map is returned; otherwise
        // sizeDelta adjusts the count, so 5 plus -1 gives 4.
        val removed = root.removeEntry(key, (key?.hashCode() ?: 0), 0, mutation) ?: return this // Nothing to remove
        return ImmutableHashMap<K, V>(removed.node, count + removed.sizeDelta)
    }
    
    final override val values: Collection<V> get() = ValuesView(this)
    
    override fun builder() = MapBuilder(this)
    
    
    companion object {
        val EMPTY = ImmutableHashMap(TrieNode.EMPTY, 0)
    }
    
}
