package app.selsalix

/**
 * An argument of a reflected annotation (kotlin-reflect's JavaAnnotationArgument).
 */
interface ReflectElementMetadata : ReflectMetadata
