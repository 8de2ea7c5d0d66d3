/*
 * Callable metadata for a value parameter, adding its ReflectType and a vararg check.
 */
package app.selsalix

interface ReflectValueParameter : ReflectCallableMetadata {
    fun isVararg(): Boolean

    val type: ReflectType
}
