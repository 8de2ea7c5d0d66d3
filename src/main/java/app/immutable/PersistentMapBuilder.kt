package app.immutable

/**
 * A mutable map that builds an [ImmutableHashMap]; [mutationState] is the entries iterator last
 * handed out, through which an entry's setValue writes.
 */
abstract class PersistentMapBuilder<K, V> : AbstractMutableMap<K, V>() {

    abstract val mutationState: BuilderEntriesIterator<K, V>

    abstract fun build(): ImmutableHashMap<K, V>
}
