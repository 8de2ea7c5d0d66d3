/*
 * Wraps a class descriptor as a TypeProvider whose type is the descriptor's default type, with
 * equality and hashing defined by the descriptor.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ClassTypeWrapper(classDescriptor: AbstractClassDescriptor) : TypeProvider,
    ClassDescriptorProvider {

    override val classDescriptor: ClassDescriptor = classDescriptor
    lateinit var mutableClassDescriptor: ClassDescriptor

    override fun equals(other: Any?): Boolean {
        // A non-wrapper yields null here, which never equals the non-null descriptor, so the
        // result is false.
        val otherDescriptor = (other as? ClassTypeWrapper)?.classDescriptor
        return classDescriptor == otherDescriptor
    }

    override val type: KotlinType
        get() = classDescriptor.defaultType

    override fun hashCode(): Int {
        return classDescriptor.hashCode()
    }

    override fun toString(): String {
        return "Class{${classDescriptor.defaultType}}"
    }
}
