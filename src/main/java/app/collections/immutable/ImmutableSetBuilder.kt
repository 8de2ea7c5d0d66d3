package app.collections.immutable

import androidx.compose.runtime.Recomposer
import app.collections.implementations.ImmutableSetImpl

/**
 * add and remove return ImmutableSetImpl rather than a Boolean or this type.
 */
interface ImmutableSetBuilder<out E> : ImmutableSet2<E> {
    fun add(element: Recomposer.c_2): ImmutableSetImpl

    fun remove(element: Any): ImmutableSetImpl
}
