package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.a_2
import kotlin.reflect.jvm.internal.impl.load.java.h_2

object ErrorTypeHolder {

    /**
     * Exposed as a plain static field, so Java reads it without a getter.
     */
    @JvmField
    val typeReference = object : a_2.a_3<h_2>() {}
}
