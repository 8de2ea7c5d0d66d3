/*
 * Wraps a Context to resolve string resources: getString2 does plain lookups, and getString also
 * fills in format arguments.
 */
package com.pridavo.app.util

import android.content.Context
import androidx.annotation.StringRes

class StringResolver(val context: Context) {
    fun getString2(@StringRes string: Int) : String {
        return context.getString(string)
    }

    fun getString(@StringRes string: Int, vararg formatArgs: Any): String {
        return context.getString(string, *formatArgs)
    }
}
