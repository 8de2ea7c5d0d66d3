package app.immutable

/**
 * The values of [map], read straight from its trie.
 */
class ValuesView<K, V>(private val map: ImmutableHashMap<K, V>) : AbstractCollection<V>() {

    override val size: Int get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> = ValuesIterator(map.root)
}
