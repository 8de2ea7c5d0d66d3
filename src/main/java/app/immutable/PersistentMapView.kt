package app.immutable

/**
 * A collection that shows the contents of a mutable [map] (the builder's entry set).
 */
interface PersistentMapView<K, V> {

    val map: MutableMap<K, V>

}
