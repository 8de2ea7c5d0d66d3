/*
 * A key whose instances all equal one another and share one hash code.
 */
package autofill

public class EmptyAutofillKey {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmptyAutofillKey) return false

        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

}
