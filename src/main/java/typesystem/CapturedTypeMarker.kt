package typesystem

/**
 * Being a SimpleTypeMarker, it is accepted by every operation that takes simple types.
 */
interface CapturedTypeMarker : SimpleTypeMarker
