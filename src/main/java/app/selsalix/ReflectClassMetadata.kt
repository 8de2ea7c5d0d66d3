package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType as w_2

/**
 * Extends ReflectType, so class metadata can be passed wherever a ReflectType is expected.
 */
interface ReflectClassMetadata : ReflectType {
    val superType: w_2?

    fun isObjectClass(): Boolean
}
