/*
 * Wraps an integer input code. Equality and hash depend on the code alone, and toString names
 * codes 0x1 and 0x2.
 */
package input

class InputType(val type: Int) {
    override fun equals(other: Any?): Boolean = other is InputType && type == other.type
    override fun hashCode(): Int = type.hashCode()
    override fun toString(): String = when (type) {
        0x1 -> "Touch"
        0x2 -> "Keyboard"
        else -> "Error"
    }
}
