package app.selsalix

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType as w_2

interface ReflectClassifierReference : ReflectElementMetadata {
    /**
     * Non-null, so every classifier reference carries a type.
     */
    val type: w_2
}
