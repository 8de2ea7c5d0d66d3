package typesystem

/**
 * Adds no members; usable anywhere a TypeMarker is expected.
 */
interface RigidTypeMarker : TypeMarker
