package app.selsalix

/**
 * Any element of the reflected class structure (kotlin-reflect's JavaElement).
 */
interface ReflectMetadata
