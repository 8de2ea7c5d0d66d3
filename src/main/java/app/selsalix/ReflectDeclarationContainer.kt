/*
 * Holds the annotations of a reflected declaration and looks one up by its fully qualified name,
 * giving a nullable result.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.name.FqName

interface ReflectDeclarationContainer : ReflectMetadata {
    val annotations: Collection<ReflectAnnotationMetadata>

    fun findAnnotation(fqName: FqName): ReflectAnnotationMetadata?
}
