package colormodel

/**
 * The components a colour is made of in its space (for example red, green and blue).
 */
interface ColorModel
