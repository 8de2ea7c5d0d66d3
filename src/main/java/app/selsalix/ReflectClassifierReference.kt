/*
 * Element metadata that points to one non-null ReflectJavaType.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType

interface ReflectClassifierReference : ReflectElementMetadata {
    val type: ReflectJavaType
}
