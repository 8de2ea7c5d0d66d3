/*
 * A read-only entry set of an ImmutableHashMap, with its size and iteration taken from that map.
 */
package app.immutable

/**
 * The entries of [map], read straight from its trie.
 */
class EntrySetView<K, V>(private val map: ImmutableHashMap<K, V>) : AbstractSet<Map.Entry<K, V>>() {

    override val size: Int get() = map.size

    override fun contains(element: Map.Entry<K, V>): Boolean {
        val value = map[element.key]
        // A null from get means either no key or a stored null, and containsKey tells them apart.
        return if (value != null) value == element.value else element.value == null && map.containsKey(element.key)
    }

    override fun iterator(): Iterator<Map.Entry<K, V>> = EntriesIterator(map.root)
}
