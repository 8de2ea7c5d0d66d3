/*
 * Read-only map entry that is equal to any Map.Entry with an equal key and value; its hash XORs
 * both hashes, and null counts as 0.
 */
package app.immutable

open class SimpleEntry<K, V>(final override val key: K, open override val value: V) : Map.Entry<K, V> {
    
    final override fun equals(other: Any?): Boolean {
        val entry = other as? Map.Entry<*, *>
        return entry != null && entry.key == key && entry.value == value
    }
    
    final override fun hashCode(): Int {
        return (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)
    }
    
    final override fun toString() = "$key=$value"
    
}
