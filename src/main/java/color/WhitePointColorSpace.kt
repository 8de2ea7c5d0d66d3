package color

/**
 * Defines a color space that depends on a specific illuminant reference
 * point.
 *
 * For instance, RGB color spaces always use a well defined illuminant
 * point as reference.
 *
 */
interface WhitePointColorSpace<T : Color2> : ColorSpace<T> {
    /**
     * The illuminant point used to convert XYZ colors to and from this
     * color space.
     */
    val illuminant: Illuminant
}
