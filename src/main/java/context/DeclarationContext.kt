/*
 * Context for a callable declaration: it forwards its receiver type and optional type provider to
 * ContextBase and prints the declaration descriptor.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.name.Name

class DeclarationContext(
    val declarationDescriptor: CallableDescriptor,
    receiverType: KotlinType,
    override val scope: Name?,
    typeProvider: TypeProvider?
) : ContextBase(receiverType, typeProvider), ContextMarker {

    override fun toString(): String {
        return "Cxt { $declarationDescriptor }"
    }

}
