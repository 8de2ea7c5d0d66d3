package context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Holds the receiver type and the provider it was derived from (kotlin-reflect's AbstractReceiverValue).
 */
abstract class ContextBase(
    receiverType: KotlinType,
    val original: TypeProvider?
) : TypeProvider {

    override val type: KotlinType = receiverType

}
