package color

/**
 * Defines a color space in which a color is expressed. A color space
 * defines the range and interpretation of each component of a color.
 *
 * A color space must define how to convert instances of [Color2]
 * into tuples of components and vice versa. This transform can be
 * expressed using matrices, business rules on unpacked values or
 * any other algorithmic means.
 *
 * There are two main types of color spaces:
 *
 *  * Color model based. Common examples are RGB and CMYK
 *  * Perceptual or mathematical. Common examples are Lab, XYZ and xyY
 *
 * Color models based color spaces define a number of components
 * (the color model) and express the range of possible values per component.
 *
 * Perceptual color spaces are ways to represent colors using specific
 * mathematical formulas. A perceptual color space should ideally express
 * as many colors as the human vision can discriminate.
 *
 * Examples of color spaces:
 *
 *  * ICC profiles
 *  * RGB color spaces: sRGB, Adobe RGB, ProPhoto RGB, etc
 *  * CIE standard color spaces: XYZ and Lab
 *
 * @param T The [Color2] type
 *
 */
interface ColorSpace<T : Color2> {

    val components: ArrayList<Double>

    /**
     * Builds a T from raw component values already in this space.
     */
    fun fromComponents(components: FloatArray): T
    /**
     * Accepts a color from any space and re-expresses it as a T of this space.
     */
    fun convertFrom(color: Color2): T
}
