package app.immutable

import mutation.Mutation

/**
 * The builder of an [ImmutableHashMap]: edits make new trie nodes, so the map it started from
 * never changes. [count] goes up with every change, so iterators can tell they are out of date.
 */
class MapBuilder<K, V>(private var map: ImmutableHashMap<K, V>) : PersistentMapBuilder<K, V>() {

    var root: TrieNode<K, V> = map.root
    var count: Int = 0
    private var mutation = Mutation()

    override var size: Int = map.size
        private set

    override lateinit var mutationState: BuilderEntriesIterator<K, V>

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> get() = BuilderEntrySet(this)

    override fun build(): ImmutableHashMap<K, V> {
        if (root !== map.root) {
            map = ImmutableHashMap(root, size)
            mutation = Mutation()
        }
        return map
    }

    override fun containsKey(key: K): Boolean = root.containsKey(key, key?.hashCode() ?: 0, 0)

    @Suppress("UNCHECKED_CAST")
    override fun get(key: K): V? = root.getValue(key, key?.hashCode() ?: 0, 0) as V?

    override fun put(key: K, value: V): V? {
        val previous = get(key)
        val result = root.putEntry(key, value, key?.hashCode() ?: 0, 0, mutation) ?: return previous
        root = result.node
        size += result.sizeDelta
        count++
        return previous
    }

    override fun remove(key: K): V? {
        val previous = get(key)
        val result = root.removeEntry(key, key?.hashCode() ?: 0, 0, mutation) ?: return null
        root = result.node
        size += result.sizeDelta
        count++
        return previous
    }

    @Suppress("UNCHECKED_CAST")
    override fun clear() {
        root = TrieNode.EMPTY as TrieNode<K, V>
        size = 0
        count++
    }
}
