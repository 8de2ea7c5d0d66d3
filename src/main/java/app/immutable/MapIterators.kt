package app.immutable

/**
 * Path length: one iterator per trie level (shifts 0 to 30) plus one for a node of equal hashes.
 */
const val TRIE_PATH_SIZE = 8

class KeysIterator<K, V>(root: TrieNode<K, V>) :
    TrieIterator<K, V, K>(root, Array<TrieNodeIterator<K, V, K>>(TRIE_PATH_SIZE) { KeyNodeIterator() })

class ValuesIterator<K, V>(root: TrieNode<K, V>) :
    TrieIterator<K, V, V>(root, Array<TrieNodeIterator<K, V, V>>(TRIE_PATH_SIZE) { ValueNodeIterator() })

class EntriesIterator<K, V>(root: TrieNode<K, V>) :
    TrieIterator<K, V, Map.Entry<K, V>>(root, Array<TrieNodeIterator<K, V, Map.Entry<K, V>>>(TRIE_PATH_SIZE) { EntryNodeIterator() })
