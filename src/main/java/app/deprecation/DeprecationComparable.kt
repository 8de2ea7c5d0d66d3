/*
 * Makes every two instances compare equal: compareTo measures the ERROR level against itself,
 * giving 0.
 */
package app.deprecation

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue

abstract class DeprecationComparable : Comparable<DeprecationComparable> {
    override fun compareTo(other: DeprecationComparable): Int {
        val level = DeprecationLevelValue.ERROR
        return level.compareTo(level)
    }
}
