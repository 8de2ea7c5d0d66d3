/*
 * Context for a class receiver: it hands receiverType and a null type provider to ContextBase and
 * keeps the class descriptor for printing.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

class ClassReceiverContext(
    val classDescriptor: ClassDescriptor,
    receiverType: KotlinType,
    override val scope: Name?
) : ContextBase(receiverType, null), ContextMarker {

    override fun toString(): String {
        return "$type: Ctx { $classDescriptor }"
    }

}
