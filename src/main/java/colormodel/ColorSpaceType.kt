package colormodel

/**
 * The general kind of transformation that defines a colour space.
 */
enum class ColorSpaceType {
    RGB,
    XYZ,
    LAB
}
