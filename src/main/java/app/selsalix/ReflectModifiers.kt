package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility as a0_2

/**
 * visibility is non-null, and each of the three flags is its own query.
 */
interface ReflectModifiers : ReflectMetadata {
    val visibility: a0_2

    fun isFinal(): Boolean

    fun isAbstract(): Boolean

    fun isExternal(): Boolean
}
