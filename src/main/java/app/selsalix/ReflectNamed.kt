/*
 * Gives any reflection metadata a non-null Kotlin Name.
 */
package app.selsalix

import kotlin.reflect.jvm.internal.impl.name.Name

interface ReflectNamed : ReflectMetadata {
    val name: Name
}
