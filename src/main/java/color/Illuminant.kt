package color

import colormodel.Chromaticity

/**
 * Defines a standard illuminant, using its chromaticity coordinates.
 *
 * @property name  name of the illuminant point
 * @property chromaticity The chromaticity coordinates of the point
 */
data class Illuminant(val name: String, val chromaticity: Chromaticity) {
    /**
     * Prints only the name, e.g. "D65", not the chromaticity a data class would show.
     */
    override fun toString(): String {
        return name
    }
}
