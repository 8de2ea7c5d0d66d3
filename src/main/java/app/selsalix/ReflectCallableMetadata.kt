/*
 * Joins the annotation-container, modifier and naming contracts, and adds a non-null
 * ReflectJavaClass return type.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

interface ReflectCallableMetadata : ReflectDeclarationContainer, ReflectModifiers, ReflectNamed {
    val returnType: ReflectJavaClass
}
