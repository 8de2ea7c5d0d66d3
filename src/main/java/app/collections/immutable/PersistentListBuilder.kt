/*
 * Read-only list type whose add, remove and set operations each return a PersistentListBuilder,
 * and whose builder() gives a kotlinx.collections.immutable PersistentList.Builder.
 */
package app.collections.immutable

import kotlinx.collections.immutable.PersistentList.Builder as PersistentVectorBuilder

interface PersistentListBuilder<out E> : ImmutableList<E> {

    fun builder(): PersistentVectorBuilder<@UnsafeVariance E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentListBuilder<E>

    fun add(element: @UnsafeVariance E): PersistentListBuilder<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentListBuilder<E>

    fun removeAt(index: Int): PersistentListBuilder<E>

    fun removeAll(predicate: (E) -> Boolean): PersistentListBuilder<E>

    fun remove(element: @UnsafeVariance E): PersistentListBuilder<E>

    fun removeAll(elements: Collection<@UnsafeVariance E>): PersistentListBuilder<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentListBuilder<E>

}
