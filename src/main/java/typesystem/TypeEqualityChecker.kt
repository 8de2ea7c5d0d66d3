/*
 * One-method contract comparing two SimpleTypeMarker values; TypeSystemContext extends it.
 */
package typesystem

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker

interface TypeEqualityChecker {
	fun isEqualTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
