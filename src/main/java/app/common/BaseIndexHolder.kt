/*
 * Base class whose subclasses share a mutable index that starts at zero and is exposed to Java as
 * a plain field.
 */
package app.common

abstract class BaseIndexHolder {
    @JvmField
    var index: Int = 0
}
