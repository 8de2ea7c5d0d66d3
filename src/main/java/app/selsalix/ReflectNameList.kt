/*
 * Element metadata that holds a mutable, untyped ArrayList of names.
 */
package app.selsalix

interface ReflectNameList : ReflectElementMetadata {
    val names: ArrayList<Any?>
}
