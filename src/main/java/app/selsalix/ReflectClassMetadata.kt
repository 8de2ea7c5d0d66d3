/*
 * A reflection type that adds an optional supertype and a check for object classes.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType

interface ReflectClassMetadata : ReflectType {
    val superType: ReflectJavaType?

    fun isObjectClass(): Boolean
}
