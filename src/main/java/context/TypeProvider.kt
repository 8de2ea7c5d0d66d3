package context

import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * A value that has a type (kotlin-reflect's ReceiverValue).
 */
interface TypeProvider {

    val type: KotlinType

}
