/*
 * Walks a trie depth-first, with one TrieNodeIterator per level in path and index as the current
 * depth. The first slots of a buffer, twice its node's bitmap bit count, are entries, and later
 * slots hold child nodes. The constructor finds the first entry, and next() reads it and then
 * advances.
 */
package app.immutable

abstract class TrieIterator<K, V, T>(root: TrieNode<K, V>, val path: Array<TrieNodeIterator<K, V, T>>) : Iterator<T> {

    var hasMore = true
    var index: Int = 0

    init {
        path[0].reset(root.nodes, (root.bitmap.countOneBits()) * 2, 0)
        index = 0
        advance()
    }

    fun advance() {
        var index = index
        val trieNodeIterator = path[index]
        // The current level still has entries, so the position stays put.
        if (trieNodeIterator.index < trieNodeIterator.size) {
            return
        }
        while (index > -1) {
            var next = findNextLeaf(index)
            if (next == -1) {
                if (path[index].index < path[index].nodes.size) {
                    path[index].index++
                    next = findNextLeaf(index)
                }
            }
            if (next != -1) {
                this.index = next
                return
            }

            // The level is exhausted: move the parent past this child and clear this level before
            // climbing up; hasMore becomes false only when the depth drops below 0.
            if (index > 0) {
                path[index - 1].index++
            }
            path[index].reset(TrieNode.EMPTY.nodes, 0, 0)
            index--
        }
        hasMore = false
    }

    fun findNextLeaf(index: Int): Int {
        val trieNodeIterator = path[index]
        val i = trieNodeIterator.index
        val size = trieNodeIterator.size
        return if (i < size) {
            index
        } else if (i < trieNodeIterator.nodes.size) {
            val node = trieNodeIterator.nodes[i] as TrieNode<K, V>
            // On the last level the whole buffer holds entries.
            if (index == 6) {
                path[index + 1].reset(node.nodes, node.nodes.size, 0)
            } else {
                val values = node.nodes
                // For example, a child with 3 bitmap bits gets an entry size of 6.
                path[index + 1].reset(values, (node.bitmap.countOneBits()) * 2, 0)
            }
            findNextLeaf(index + 1)
        } else {
            -1
        }
    }

    final override fun hasNext(): Boolean = hasMore

    override fun next(): T {
        if (!hasMore) throw NoSuchElementException()
        val iterator = path[index]
        return iterator.next().also { advance() }
    }

}
