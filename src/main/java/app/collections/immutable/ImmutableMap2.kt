/*
 * Read-only map type whose mutable builder produces an ImmutableMap2 through build().
 */
package app.collections.immutable

interface ImmutableMap2<K, V> : Map<K, V> {
    fun builder(): MapBuilder<K, V>

    interface MapBuilder<K, V> : MutableMap<K, V> {
        fun build(): ImmutableMap2<K, V>
    }
}
