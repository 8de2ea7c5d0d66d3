package hashing

/**
 * One step of a 31-based hash over float fields.
 */
object FloatHasher {

    /**
     * Adds the hash of [value] to [hash] and multiplies the sum by [multiplier].
     */
    fun combine(hash: Int, multiplier: Int, value: Float): Int = (hash + value.hashCode()) * multiplier

}
