/*
 * Adds a ClassDescriptor to what a TypeProvider offers.
 */
package context

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

interface ClassDescriptorProvider : TypeProvider {

    val classDescriptor: ClassDescriptor

}
