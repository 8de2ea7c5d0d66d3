/*
 * Read-only set type whose add and remove each return an ImmutableSetImpl result.
 */
package app.collections.immutable

import androidx.compose.runtime.RecomposerInfo
import app.collections.implementations.ImmutableSetImpl

interface ImmutableSetBuilder<out E> : ImmutableSet2<E> {
    fun add(element: RecomposerInfo): ImmutableSetImpl

    fun remove(element: Any): ImmutableSetImpl
}
