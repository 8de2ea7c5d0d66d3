package labels

/**
 * Holds a [value] of type [T] with a [label].
 */
public interface LabeledValue<T> {

    /**
     * The wrapped value.
     */
    public val value: T

    /**
     * The corresponding label.
     */
    public val label: String

}
