package app.values

/**
 * A value that orders against others of its kind.
 */
interface ComparableValue : Comparable<ComparableValue>
