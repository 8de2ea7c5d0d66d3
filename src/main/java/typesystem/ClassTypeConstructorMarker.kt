package typesystem

/**
 * Adds no members; getTypeConstructorDescriptor accepts only this subtype.
 */
interface ClassTypeConstructorMarker : TypeConstructorMarker
