/*
 * An annotated type parameter with an optional name, a ReflectType and a reified check.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.name.Name

interface ReflectTypeParameter : ReflectDeclarationContainer {
    val name: Name?

    val type: ReflectType

    fun isReified(): Boolean
}
