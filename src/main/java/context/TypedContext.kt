/*
 * A TypeProvider that also exposes the type of its receiver.
 */
package context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

interface TypedContext : TypeProvider {

    val receiverType: KotlinType

}
