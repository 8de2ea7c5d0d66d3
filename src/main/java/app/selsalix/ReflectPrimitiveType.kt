/*
 * A reflection type that maps to a built-in PrimitiveType, or to null.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface ReflectPrimitiveType : ReflectType {
    val type: PrimitiveType?
}
