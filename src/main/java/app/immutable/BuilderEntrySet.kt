/*
 * Presents a MapBuilder's entries as a mutable set: size and clear go straight to the builder, add
 * is refused, and each new iterator is recorded as the builder's mutationState.
 */
package app.immutable

/**
 * The builder's entries; removing one removes it from [builder].
 */
class BuilderEntrySet<K, V>(private val builder: MapBuilder<K, V>) :
    AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>(), PersistentMapView<K, V> {

    override val map: MutableMap<K, V> get() = builder

    override val size: Int get() = builder.size

    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun clear() = builder.clear()

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> =
        BuilderEntriesIterator(builder).also { builder.mutationState = it }
}
