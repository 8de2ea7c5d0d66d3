/*
 * Describes a reflected class by joining the classifier, modifier and member contracts. Its
 * declarations are exposed as collections of the other Reflect metadata types, and boolean methods
 * answer which kind of class it is.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

interface ReflectClassDescriptor : ReflectClassifier, ReflectModifiers, ReflectMember {
    /**
     * This is nullable, so callers must handle a class that reports no qualified name.
     */
    val fqName: FqName?

    val typeReference: ReflectJavaClass?

    val constructors: ArrayList<Any?>

    val typeReferences: Collection<ReflectTypeReference>

    val properties: Collection<ReflectPropertyMetadata>

    val functions: Collection<ReflectFunctionMetadata>

    val memberNames: Collection<Name>

    val valueParameters: Collection<ReflectValueParameter>

    val supertypes: Collection<ReflectTypeReference>

    fun isCompanionObject(): Boolean

    fun isInnerOrLocal(): Boolean

    fun isInterfaceType(): Boolean

    fun isEnumClass(): Boolean

    fun isSealedClass(): Boolean
}
