/*
 * Callable member metadata for a property, adding its type parameters, its non-null
 * ReflectJavaType and a lateinit check.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType

interface ReflectPropertyMetadata : ReflectCallableMetadata, ReflectMember {
    val typeParameters: List<ReflectTypeParameter>

    val type: ReflectJavaType

    fun isLateinit(): Boolean
}
