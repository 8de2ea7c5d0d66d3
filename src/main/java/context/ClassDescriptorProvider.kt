package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor as d_2

/**
 * Exposes the class descriptor next to the type it provides.
 */
interface ClassDescriptorProvider : TypeProvider {

    val classDescriptor: d_2

}
