/*
 * Exposes a declaration's Visibility and whether it is final, abstract or external.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

interface ReflectModifiers : ReflectMetadata {
    val visibility: Visibility

    fun isFinal(): Boolean

    fun isAbstract(): Boolean

    fun isExternal(): Boolean
}
