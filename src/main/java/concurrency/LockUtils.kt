package concurrency

import kotlin.reflect.KProperty1 as Callback

/**
 * The callback argument is ignored; only the supplier's value is returned.
 */
fun Supplier<out Any>.invokeSupplier(p: Callback<*, *>): Any {
    return invoke()
}
