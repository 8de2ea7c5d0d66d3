package colormodel

/**
 * CIE xy chromaticity coordinates of a colour; z is what is left to 1.
 */
data class Chromaticity(val x: Double, val y: Double) {

    val z: Double get() = 1.0 - x - y

}
