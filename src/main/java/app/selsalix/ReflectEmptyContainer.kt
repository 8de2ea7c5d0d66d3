/*
 * A declaration container whose members and filterAnnotations results are typed as the internal
 * EmptyList. The file-level Suppress is what lets this public interface name that type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.selsalix

import kotlin.collections.EmptyList
import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.name.FqName

interface ReflectEmptyContainer : ReflectMetadata, ReflectDeclarationContainer {
    val fqName: FqName

    val members: EmptyList

    fun filterAnnotations(predicate: Function1<*, *>): EmptyList
}
