/*
 * Holds one shared CallableDescriptor user-data key for DeprecationCausedByFunctionNInfo, exposed
 * as a static JVM field.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.DeprecationCausedByFunctionNInfo

object ErrorTypeHolder {

    @JvmField
    val typeReference = object : CallableDescriptor.UserDataKey<DeprecationCausedByFunctionNInfo> {}
}
