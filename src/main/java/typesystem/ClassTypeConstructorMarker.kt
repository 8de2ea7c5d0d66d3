/*
 * Marker narrowing TypeConstructorMarker; getTypeConstructorDescriptor accepts only this kind.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

interface ClassTypeConstructorMarker : TypeConstructorMarker
