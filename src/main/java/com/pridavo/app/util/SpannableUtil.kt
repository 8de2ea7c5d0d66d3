/*
 * Appends a string and then one space, so consecutive calls leave the pieces separated.
 */
package com.pridavo.app.util

import android.text.SpannableStringBuilder

internal fun SpannableStringBuilder.appendWithSpace(string: String) {
    append(string)
    append(" ")
}
