package typesystem

interface TypeEqualityChecker {
	/**
	 * The single required member; TypeSystemContext inherits it.
	 */
	fun isEqualTypes(a: SimpleTypeMarker, b: SimpleTypeMarker): Boolean
}
