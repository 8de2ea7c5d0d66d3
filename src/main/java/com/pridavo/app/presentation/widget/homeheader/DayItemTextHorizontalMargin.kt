/*
 * Reads a dimension resource in pixels and truncates it to Int, so 12.7 becomes 12; the result is
 * typed as Any.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.content.Context

internal class DayItemTextHorizontalMargin(
    private val context: Context
) : () -> Any {

    override fun invoke(): Any {
        return context.resources
            .getDimension(2131099818)
            .toInt()
    }

}
