package persistent

/**
 * A read-only map that hands out a mutable builder for making changed copies.
 */
interface ImmutableMap<K, V> : Map<K, V> {

    fun builder(): MutableMap<K, V>

}
