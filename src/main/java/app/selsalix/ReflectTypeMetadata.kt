/*
 * Element metadata whose structure is a ReflectJavaAnnotation.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotation

interface ReflectTypeMetadata : ReflectElementMetadata {
    val structure: ReflectJavaAnnotation
}
