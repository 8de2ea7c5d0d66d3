/*
 * Implements a persistent hash trie in which lookups, puts and removals walk down from a node
 * using 5 hash bits per level. Callers start at shift 0 with key?.hashCode() ?: 0, and each level
 * passes shift + 5 to its child. Past shift 30, the equal-hash node is searched linearly. Each
 * change copies only the nodes along its path and returns the new node with a size delta in a
 * ModificationResult. These methods never write into an existing nodes array; they copy it first,
 * so older roots stay valid.
 */
package app.immutable

import mutation.Mutation

/**
 * One node of the hash trie. [nodes] holds the entries first, as key/value pairs in the order of
 * their bits in [bitmap], then the child nodes in the order of their bits in [nodeMap]. Each level
 * reads 5 bits of the hash; below the last level (shift above 30) a node keeps all its entries as
 * pairs with no bitmaps (keys whose hashes are equal).
 */
class TrieNode<K, V>(
    val bitmap: Int,
    val nodeMap: Int,
    val nodes: Array<Any?>
) {

    private val entryCount: Int get() = bitmap.countOneBits()

    /**
     * Counts the entry pairs whose bits lie below mask. For example, with bitmap 0b10110 and mask
     * 0b10000, the lower bits 0b0110 hold 2 pairs, so the key is at index 4.
     */
    private fun entryKeyIndex(mask: Int): Int = 2 * (bitmap and (mask - 1)).countOneBits()

    /**
     * Children come after all 2*entryCount entry slots and take one slot each. With 3 entry bits
     * and one nodeMap bit below mask, the index is 6 + 1 = 7.
     */
    private fun nodeIndex(mask: Int): Int = 2 * entryCount + (nodeMap and (mask - 1)).countOneBits()

    @Suppress("UNCHECKED_CAST")
    private fun nodeAt(index: Int): TrieNode<K, V> = nodes[index] as TrieNode<K, V>

    fun containsKey(key: K, hash: Int, shift: Int): Boolean {
        // Past the last level there are no bitmaps, so the key is compared against each stored
        // pair.
        if (shift > MAX_SHIFT) return collisionKeyIndex(key) != -1
        val mask = 1 shl indexSegment(hash, shift)
        // This slot holds a single entry, so a different key here means the key is absent.
        if (bitmap and mask != 0) return nodes[entryKeyIndex(mask)] == key
        if (nodeMap and mask != 0) return nodeAt(nodeIndex(mask)).containsKey(key, hash, shift + LEVEL_BITS)
        return false
    }

    fun getValue(key: K, hash: Int, shift: Int): Any? {
        if (shift > MAX_SHIFT) {
            val index = collisionKeyIndex(key)
            return if (index == -1) null else nodes[index + 1]
        }
        val mask = 1 shl indexSegment(hash, shift)
        if (bitmap and mask != 0) {
            val index = entryKeyIndex(mask)
            return if (nodes[index] == key) nodes[index + 1] else null
        }
        if (nodeMap and mask != 0) return nodeAt(nodeIndex(mask)).getValue(key, hash, shift + LEVEL_BITS)
        return null
    }

    /**
     * Null when the map would not change (the key is already mapped to this very value).
     */
    fun putEntry(key: K, value: V, hash: Int, shift: Int, mutation: Mutation): ModificationResult<K, V>? {
        if (shift > MAX_SHIFT) {
            val index = collisionKeyIndex(key)
            if (index != -1) {
                // When the same value object is already stored, null tells the caller to keep its
                // current nodes.
                if (nodes[index + 1] === value) return null
                return ModificationResult(TrieNode(0, 0, nodes.copyOf().also { it[index + 1] = value }), 0)
            }
            // A new equal-hash key is appended at the end, and the size grows by 1.
            return ModificationResult(TrieNode(0, 0, insertAt(nodes, nodes.size, key, value)), 1)
        }
        val mask = 1 shl indexSegment(hash, shift)
        if (bitmap and mask != 0) {
            val index = entryKeyIndex(mask)
            val storedKey = nodes[index]
            if (storedKey == key) {
                if (nodes[index + 1] === value) return null
                return ModificationResult(TrieNode(bitmap, nodeMap, nodes.copyOf().also { it[index + 1] = value }), 0)
            }
            // Two keys share this slot: both move down into a new child node.
            @Suppress("UNCHECKED_CAST")
            val child = makeNode(
                storedKey as K, nodes[index + 1] as V, storedKey?.hashCode() ?: 0,
                key, value, hash, shift + LEVEL_BITS
            )
            // The pair leaves bitmap and its bit moves to nodeMap. The child's index is computed
            // from the new maps; for example, if 3 entries become 2, children start at slot 4.
            val withoutEntry = removeRange(nodes, index, 2)
            val newBitmap = bitmap xor mask
            val newNodeMap = nodeMap or mask
            val childIndex = 2 * newBitmap.countOneBits() + (newNodeMap and (mask - 1)).countOneBits()
            return ModificationResult(TrieNode(newBitmap, newNodeMap, insertAt(withoutEntry, childIndex, child)), 1)
        }
        if (nodeMap and mask != 0) {
            val index = nodeIndex(mask)
            val result = nodeAt(index).putEntry(key, value, hash, shift + LEVEL_BITS, mutation) ?: return null
            // Only the child slot changes, and the child's size delta is passed up unchanged.
            return ModificationResult(TrieNode(bitmap, nodeMap, nodes.copyOf().also { it[index] = result.node }), result.sizeDelta)
        }
        // On a free slot, the pair is inserted in bitmap order. With lower bits 0b0011, it lands
        // at index 4.
        val index = entryKeyIndex(mask)
        return ModificationResult(TrieNode(bitmap or mask, nodeMap, insertAt(nodes, index, key, value)), 1)
    }

    /**
     * Null when the key is not in this node or below it.
     */
    fun removeEntry(key: K, hash: Int, shift: Int, mutation: Mutation): ModificationResult<K, V>? {
        if (shift > MAX_SHIFT) {
            val index = collisionKeyIndex(key)
            if (index == -1) return null
            return ModificationResult(TrieNode(0, 0, removeRange(nodes, index, 2)), -1)
        }
        val mask = 1 shl indexSegment(hash, shift)
        if (bitmap and mask != 0) {
            val index = entryKeyIndex(mask)
            // A bitmap hit holding another key means this key was never stored.
            if (nodes[index] != key) return null
            return ModificationResult(TrieNode(bitmap xor mask, nodeMap, removeRange(nodes, index, 2)), -1)
        }
        if (nodeMap and mask != 0) {
            val index = nodeIndex(mask)
            val result = nodeAt(index).removeEntry(key, hash, shift + LEVEL_BITS, mutation) ?: return null
            val child = result.node
            val newNode = if (child.nodes.isEmpty()) {
                // An emptied child is dropped, so no node on a path is ever empty.
                TrieNode<K, V>(bitmap, nodeMap xor mask, removeRange(nodes, index, 1))
            } else {
                TrieNode<K, V>(bitmap, nodeMap, nodes.copyOf().also { it[index] = child })
            }
            return ModificationResult(newNode, result.sizeDelta)
        }
        // Neither map has this bit, so the key is absent.
        return null
    }

    private fun collisionKeyIndex(key: K): Int {
        // Stepping by 2 visits only keys, because values sit at odd indices.
        for (index in nodes.indices step 2) {
            if (nodes[index] == key) return index
        }
        return -1
    }

    companion object {
        const val LEVEL_BITS = 5
        const val MAX_SHIFT = 30

        val EMPTY = TrieNode<Nothing, Nothing>(0, 0, emptyArray())

        /**
         * For example, hash 0x45 gives segment 5 at shift 0 and segment 2 at shift 5. At shift 30
         * only 2 hash bits remain.
         */
        fun indexSegment(hash: Int, shift: Int): Int = (hash ushr shift) and 0x1f

        private fun <K, V> makeNode(
            key1: K, value1: V, hash1: Int,
            key2: K, value2: V, hash2: Int,
            shift: Int
        ): TrieNode<K, V> {
            // Reaching past shift 30 means every segment matched, so the two hashes are fully
            // equal and share an equal-hash node.
            if (shift > MAX_SHIFT) return TrieNode(0, 0, arrayOf(key1, value1, key2, value2))
            val segment1 = indexSegment(hash1, shift)
            val segment2 = indexSegment(hash2, shift)
            if (segment1 != segment2) {
                // The pairs are ordered by segment to match bitmap order, which entryKeyIndex
                // relies on.
                val entries = if (segment1 < segment2) arrayOf<Any?>(key1, value1, key2, value2) else arrayOf<Any?>(key2, value2, key1, value1)
                return TrieNode((1 shl segment1) or (1 shl segment2), 0, entries)
            }
            // When the segments are equal, the split is pushed one level deeper, and the result
            // becomes this level's only child.
            val child = makeNode(key1, value1, hash1, key2, value2, hash2, shift + LEVEL_BITS)
            return TrieNode(0, 1 shl segment1, arrayOf(child))
        }

        private fun insertAt(array: Array<Any?>, index: Int, vararg values: Any?): Array<Any?> {
            // For example, inserting x, y at index 1 of [a, b, c] gives [a, x, y, b, c].
            val result = arrayOfNulls<Any?>(array.size + values.size)
            array.copyInto(result, 0, 0, index)
            values.copyInto(result, index)
            array.copyInto(result, index + values.size, index, array.size)
            return result
        }

        private fun removeRange(array: Array<Any?>, index: Int, count: Int): Array<Any?> {
            // For example, removing 2 slots at index 1 of [a, b, c, d] gives [a, d].
            val result = arrayOfNulls<Any?>(array.size - count)
            array.copyInto(result, 0, 0, index)
            array.copyInto(result, index, index + count, array.size)
            return result
        }
    }
}
