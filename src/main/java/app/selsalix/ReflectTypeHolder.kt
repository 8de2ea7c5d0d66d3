package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType as w_2

interface ReflectTypeHolder : ReflectType {
    /**
     * Non-null, so every holder carries a holderType value.
     */
    val holderType: w_2
}
