/*
 * Describes an annotation in reflection metadata: an optional ClassId, an untyped argument list
 * and an optional ReflectJavaClass value type.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.ClassId

interface ReflectAnnotationMetadata : ReflectMetadata {
    val classId: ClassId?

    val arguments: ArrayList<Any?>

    val valueType: ReflectJavaClass?
}
