/*
 * Callable member metadata for a function, adding its ordered list of type parameters.
 */
package app.selsalix

interface ReflectFunctionMetadata : ReflectCallableMetadata, ReflectMember {
    val typeParameters: List<ReflectTypeParameter>
}
