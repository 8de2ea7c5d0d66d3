package context

import kotlin.reflect.jvm.internal.impl.types.KotlinType as z_2

/**
 * Adds the receiver type on top of what TypeProvider already supplies.
 */
interface TypedContext : TypeProvider {

    val receiverType: z_2

}
