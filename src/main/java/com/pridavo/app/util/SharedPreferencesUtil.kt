/*
 * Reads numeric preferences and returns null when the key is absent and no default is given. Each
 * reader uses its type's MIN_VALUE as the marker for a missing key.
 */
package com.pridavo.app.util

import android.content.SharedPreferences

/**
 * return null if nothing is present
 */
fun SharedPreferences.getFloatOrNull(key: String, default: Float?): Float? {
    val candidate = this.getFloat(key, default ?: Float.MIN_VALUE)
    // Float.MIN_VALUE is the smallest positive float, not the most negative. When default is null,
    // a stored value equal to the marker also comes back as null.
    return if (candidate == (default ?: Float.MIN_VALUE) && default == null) {
        null
    } else {
        candidate
    }
}

fun SharedPreferences.getIntOrNull(key: String, default: Int?): Int? {
    val candidate = this.getInt(key, default ?: Integer.MIN_VALUE)
    return if (candidate == (default ?: Integer.MIN_VALUE) && default == null) {
        null
    } else {
        candidate
    }
}

fun SharedPreferences.getLongOrNull(key: String, default: Long?): Long? {
    val candidate = this.getLong(key, default ?: java.lang.Long.MIN_VALUE)
    return if (candidate == (default ?: java.lang.Long.MIN_VALUE) && default == null) {
        null
    } else {
        candidate
    }
}
