/*
 * Holds one value for property delegation. setValue calls the overridable beforeChange hook before
 * storing the new value, and getValue returns the stored value cast to V.
 */
package util.observable

import kotlin.reflect.KProperty

abstract class ObservableProperty<V> {
    private var _value: V? = null

    constructor() {
        throw NullPointerException()
    }

    constructor(i: Int)

    open fun beforeChange(property: KProperty<*>) {}

    operator fun getValue(thisRef: Any?, property: KProperty<*>): V {
        @Suppress("UNCHECKED_CAST")
        return _value as V
    }

    fun setValue(value: V, property: KProperty<*>) {
        beforeChange(property)
        _value = value
    }

    override fun toString(): String {
        return "ObservableProperty(value=$_value)"
    }
}
