package app.selsalix

/**
 * A type in the reflected class structure (kotlin-reflect's JavaType).
 */
interface ReflectType : ReflectMetadata
