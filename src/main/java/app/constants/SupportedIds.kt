/*
 * Holds one fixed, immutable set of three supported integer ids.
 */
package app.constants

object SupportedIds {
    val supportedIds = setOf(8, 7, 20)
}
