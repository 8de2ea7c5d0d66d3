/*
 * Callable metadata that adds a ReflectType.
 */
package app.selsalix

interface ReflectValueType : ReflectCallableMetadata {
    val type: ReflectType
}
