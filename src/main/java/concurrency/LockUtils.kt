/*
 * Extension that ignores the property argument and returns the supplier's invoke result.
 */
package concurrency

import kotlin.reflect.KProperty1

fun Supplier<out Any>.invokeSupplier(p: KProperty1<*, *>): Any {
    return invoke()
}
