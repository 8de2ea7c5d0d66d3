package color

import colormodel.ColorModel
import colormodel.ColorSpaceType
import colormodel.SrgbColor

/**
 * Defines the common interface for all colors.
 *
 * Colors are defined in specific color spaces.
 */
interface Color2 {
    /**
     * Returns the color space in which this color is defined.
     *
     * @return A non-null color space instance
     */
    val colorSpace: ColorSpace<*>

    /**
     * The general type of transformation defining this color.
     */
    val transform: ColorSpaceType

    /**
     * Typed as SrgbColor whatever colorSpace this color belongs to.
     */
    val chromaticity: SrgbColor

    /**
     * Returns a ColorModel rather than a Color2.
     */
    fun getSpectrum(): ColorModel

    /**
     * Returns the components of this color in an array of floats. The contents
     * of the array depends on the color model used by this color.
     */
    fun toArray(): FloatArray
}
