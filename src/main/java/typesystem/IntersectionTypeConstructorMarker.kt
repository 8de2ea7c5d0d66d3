package typesystem

/**
 * Adds no members; usable anywhere a TypeConstructorMarker is expected.
 */
interface IntersectionTypeConstructorMarker : TypeConstructorMarker
