/*
 * Marker narrowing TypeConstructorMarker for intersection constructors. It declares no members.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface IntersectionTypeConstructorMarker : TypeConstructorMarker
