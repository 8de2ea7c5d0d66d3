/*
 * Reads typed values from the current row by column name. Each getOpt method returns a nullable
 * value, and its plain counterpart returns a non-null one. moveToFirst and moveToNext move the row
 * and return a Boolean.
 */
package app.sqlite

interface CursorReader {
    val count: Int

    fun getOptInt(column: String): Int?

    fun getInt(column: String): Int

    fun getOptLong(column: String): Long?

    fun getLong(column: String): Long

    fun getOptFloat(column: String): Float?

    fun getFloat(column: String): Float

    fun getOptString(column: String): String?

    fun getString(column: String): String

    fun moveToFirst(): Boolean

    fun moveToNext(): Boolean
}
