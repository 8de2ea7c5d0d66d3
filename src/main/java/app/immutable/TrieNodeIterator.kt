package app.immutable

/**
 * Walks the key/value pairs of one trie node: [nodes] is the node's array, [size] the number of
 * slots holding entries, [index] the slot of the next key (at or past [size] it points at a child).
 */
abstract class TrieNodeIterator<K, V, T> {

    var nodes: Array<Any?> = TrieNode.EMPTY.nodes
    var size: Int = 0
    var index: Int = 0

    fun reset(nodes: Array<Any?>, size: Int, index: Int) {
        this.nodes = nodes
        this.size = size
        this.index = index
    }

    abstract fun next(): T
}

class KeyNodeIterator<K, V> : TrieNodeIterator<K, V, K>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        index += 2
        return nodes[index - 2] as K
    }
}

class ValueNodeIterator<K, V> : TrieNodeIterator<K, V, V>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): V {
        index += 2
        return nodes[index - 1] as V
    }
}

class EntryNodeIterator<K, V> : TrieNodeIterator<K, V, Map.Entry<K, V>>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): Map.Entry<K, V> {
        index += 2
        return SimpleEntry(nodes[index - 2] as K, nodes[index - 1] as V)
    }
}

/**
 * Gives the builder's entries as [TrieMapEntry], whose setValue writes through to [builder].
 */
class BuilderEntryNodeIterator<K, V>(private val builder: MapBuilder<K, V>) : TrieNodeIterator<K, V, MutableMap.MutableEntry<K, V>>() {
    @Suppress("UNCHECKED_CAST")
    override fun next(): MutableMap.MutableEntry<K, V> {
        index += 2
        return TrieMapEntry(builder, nodes[index - 2] as K, nodes[index - 1] as V)
    }
}
