/*
 * Pattern strings for dates and times; ISO_8601 quotes the Z, so it is written as fixed text, not
 * taken from a zone.
 */
package com.pridavo.app.util

enum class DateFormat(
    val format: String,
) {
    ISO_8601("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),

    HYPHEN_SEPARATED("yyyy-MM-dd"),

    SLASH_SEPARATED("MM/dd/yyyy"),

    MONTH_DAY("MM-dd"),

    MONTH_DAY_SPACE_SEPARATED("MMM dd"),

    MONTH_DAY_YEAR("MMMM dd, yyyy"),

    TIME_IN_24_HOUR("HH:mm"),

    TIME_IN_12_HOUR("hh.mm aa"),

    TIME_WITH_SECONDS("HH:mm:ss"),
}
