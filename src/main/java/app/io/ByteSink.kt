/*
 * Abstract target that accepts a slice of a byte array, given by offset and length.
 */
package app.io

abstract class ByteSink {
    abstract fun writeBytes(bytes: ByteArray, offset: Int, length: Int)
}
