/*
 * A reflection type that wraps one non-null ReflectJavaType as its holder type.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType

interface ReflectTypeHolder : ReflectType {
    val holderType: ReflectJavaType
}
