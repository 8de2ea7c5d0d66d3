package app.selsalix

import names.FqName

interface ReflectDeclarationContainer : ReflectMetadata {
    val annotations: Collection<ReflectAnnotationMetadata>

    /**
     * The result is nullable, so callers must handle the case where no annotation matches fqName.
     */
    fun findAnnotation(fqName: FqName): ReflectAnnotationMetadata?
}
