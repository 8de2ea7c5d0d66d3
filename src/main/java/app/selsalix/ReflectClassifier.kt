package app.selsalix

/**
 * A class or type parameter that a type reference can point at (kotlin-reflect's JavaClassifier).
 */
interface ReflectClassifier : ReflectMetadata
