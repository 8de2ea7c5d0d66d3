package input

/**
 * Gives the current input type (touch or keyboard) as its int value.
 */
interface TypeProvider {

    val type: Int

}
