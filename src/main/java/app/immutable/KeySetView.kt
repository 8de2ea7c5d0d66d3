package app.immutable

/**
 * The keys of [map], read straight from its trie.
 */
class KeySetView<K, V>(private val map: ImmutableHashMap<K, V>) : AbstractSet<K>() {

    override val size: Int get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> = KeysIterator(map.root)
}
