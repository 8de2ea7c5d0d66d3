/*
 * Entry-set base that answers membership and removal by looking keys up in the backing map of a
 * PersistentMapView.
 */
package app.immutable

abstract class AbstractEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    
    final override fun contains(element: E): Boolean {
        if (element !is Map.Entry<*, *>) {
            return false
        }
        
        val key = element.key
        val entryValue = element.value
        val mappedValue = (this as PersistentMapView<K, V>).map[key]
        
        // A null mapped value is ambiguous, so containsKey decides whether an entry with a null
        // value is really present.
        return if (mappedValue != null) {
            mappedValue == entryValue
        } else entryValue == null && (this as PersistentMapView<K, V>).map.containsKey(key)
        
    }
    
    final override fun remove(element: E): Boolean {
        if (element is Map.Entry<*, *>) {
            val key = element.key
            val entryValue = element.value
            return (this as PersistentMapView<K, V>).map.remove(key, entryValue)
        }
        
        return false
        
    }
    
    
}
