package app.immutable

/**
 * The node that replaces the old one after a change, and by how much the map's size changed.
 */
class ModificationResult<K, V>(val node: TrieNode<K, V>, val sizeDelta: Int)
