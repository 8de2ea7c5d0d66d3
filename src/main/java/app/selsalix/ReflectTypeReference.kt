/*
 * A reflection type reference carrying untyped arguments, two name strings, an optional classifier
 * and a nullability check.
 */
package app.selsalix

interface ReflectTypeReference : ReflectType {
    val typeArguments: ArrayList<Any?>

    val qualifiedName: String

    val displayName: String

    val classifier: ReflectClassifier?

    fun isNullable(): Boolean
}
