/*
 * Mutable entry handed out by a PersistentMapBuilder; setting its value also writes it into the
 * owner's mutation state.
 */
package app.immutable

class TrieMapEntry<K, V>(val owner: PersistentMapBuilder<K, V>, key: K, value: V) : SimpleEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    
    override var value: V = value
        private set
    
    /**
     * The new value is stored locally first. The map is updated only if it still holds the key,
     * then the cached count is copied from the map, and the old value is returned.
     */
    override fun setValue(newValue: V): V {
        val oldValue = this.value
        this.value = newValue
        val map = this.owner.mutationState
        val entryKey = this.key
        if (map.map.containsKey(entryKey)) {
            if (map.hasMore) {
                if (!map.hasMore) {
                    throw NoSuchElementException()
                } else {
                    val previousKey = map.path[map.index].nodes[map.path[map.index].index]
                    map.map[entryKey] = newValue
                    map.replaceEntry((previousKey?.hashCode() ?: 0), map.map.root, previousKey as K, 0)
                }
            } else {
                map.map[entryKey] = newValue
            }
            map.count = map.map.count
        }
        return oldValue
    }
    
}
