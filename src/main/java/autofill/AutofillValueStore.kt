/*
 * Keeps autofill values keyed by any object, iterating in insertion order.
 */
package autofill

public class AutofillValueStore {
    public val values: LinkedHashMap<Any?, Any?> = LinkedHashMap()
}
