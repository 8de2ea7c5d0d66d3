/*
 * Walks a MapBuilder's trie entry by entry and allows removal during the walk. next and remove
 * compare the saved count with the builder's count, which rises on each builder change, and throw
 * ConcurrentModificationException on a mismatch. remove deletes the last key returned. Because the
 * builder's edits replace trie nodes, remove then rebuilds the path from the new root down to the
 * key that was next, so the walk resumes where it was.
 */
package app.immutable

/**
 * Iterates the builder's entries; [count] is the builder's count this iterator is in step with.
 */
class BuilderEntriesIterator<K, V>(val map: MapBuilder<K, V>) :
    TrieIterator<K, V, MutableMap.MutableEntry<K, V>>(
        map.root,
        Array<TrieNodeIterator<K, V, MutableMap.MutableEntry<K, V>>>(TRIE_PATH_SIZE) { BuilderEntryNodeIterator(map) }
    ),
    MutableIterator<MutableMap.MutableEntry<K, V>> {

    var count: Int = map.count
    private var lastKey: Any? = null
    private var nextCalled = false

    override fun next(): MutableMap.MutableEntry<K, V> {
        if (count != map.count) throw ConcurrentModificationException()
        val entry = super.next()
        lastKey = entry.key
        nextCalled = true
        return entry
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        if (count != map.count) throw ConcurrentModificationException()
        // A second remove without a next in between fails here, because remove clears nextCalled.
        check(nextCalled)
        if (hasMore) {
            val currentKey = path[index].nodes[path[index].index] as K
            map.remove(lastKey as K)
            replaceEntry(currentKey?.hashCode() ?: 0, map.root, currentKey, 0)
        } else {
            map.remove(lastKey as K)
        }
        lastKey = null
        nextCalled = false
        // Taking the builder's new count keeps this iterator usable after its own removal.
        count = map.count
    }

    /**
     * Points the path at [key] again, walking down from [node] (the builder's nodes change on
     * every edit).
     */
    fun replaceEntry(hash: Int, node: TrieNode<K, V>, key: K, shift: Int) {
        // Each level reads 5 hash bits, so shifts 0..30 map to path levels 0..6, and shift 35 maps
        // to level 7, the equal-hash node, where the key is found by stepping over pairs.
        val level = shift / TrieNode.LEVEL_BITS
        if (shift > TrieNode.MAX_SHIFT) {
            path[level].reset(node.nodes, node.nodes.size, 0)
            while (path[level].nodes[path[level].index] != key) {
                path[level].index += 2
            }
            index = level
            return
        }
        val mask = 1 shl TrieNode.indexSegment(hash, shift)
        val entrySlots = 2 * node.bitmap.countOneBits()
        if (node.bitmap and mask != 0) {
            path[level].reset(node.nodes, entrySlots, 2 * (node.bitmap and (mask - 1)).countOneBits())
            index = level
            return
        }
        val nodeIndex = entrySlots + (node.nodeMap and (mask - 1)).countOneBits()
        path[level].reset(node.nodes, entrySlots, nodeIndex)
        @Suppress("UNCHECKED_CAST")
        replaceEntry(hash, node.nodes[nodeIndex] as TrieNode<K, V>, key, shift + TrieNode.LEVEL_BITS)
    }
}
