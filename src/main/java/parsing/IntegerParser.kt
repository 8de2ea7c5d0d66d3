package parsing

import android.graphics.Color

/**
 * Parses a color hex string such as "#FF5B33" into its ARGB int; null stays null.
 */
object IntegerParser {
    fun parse(value: String?): Int? = value?.let { Color.parseColor(it) }
}

fun String.parse(): Int? = IntegerParser.parse(this)
