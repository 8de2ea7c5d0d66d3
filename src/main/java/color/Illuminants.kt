/*
 * Holds chromaticity coordinates for standard illuminants, but exposes only D50 and D65 as named
 * Illuminant values.
 */
package color

import colormodel.Chromaticity

/**
 * Standard illuminants.
 */
object Illuminants {
    private val A = Chromaticity(0.44758, 0.40745)
    private val B = Chromaticity(0.34842, 0.35161)
    private val C = Chromaticity(0.31006, 0.31616)
    private val D50 = Chromaticity(0.34570, 0.35850)
    private val D55 = Chromaticity(0.33243, 0.34744)
    private val D65 = Chromaticity(0.31270, 0.32900)
    private val D75 = Chromaticity(0.29903, 0.31488)
    /**
     * E uses one third for both coordinates, so its two values are equal.
     */
    private val E = Chromaticity(1.0 / 3.0, 1.0 / 3.0)

    /**
     * Illuminants D50 and D65, built from the chromaticities above.
     */
    val illuminantD50 = Illuminant("D50", D50)
    /**
     * The Illuminant name is a plain label, and toString returns it.
     */
    val illuminantD65 = Illuminant("D65", D65)
}
