/*
 * Marker type: a read-only Set with covariant elements, adding no members.
 */
package app.collections.immutable

interface ImmutableSet2<out E> : Set<E>
