/*
 * Color options whose alpha flag is fixed at false; name is not kept.
 */
package color

class ColorOptions(
    name: String
) {
    val hasAlpha = false
}
