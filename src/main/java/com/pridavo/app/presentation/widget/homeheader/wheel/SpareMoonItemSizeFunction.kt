/*
 * Returns the flinged moon item size in pixels, looked up from resources on each invocation.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import com.pridavo.app.R

private class SpareMoonItemSizeFunction(private val widget: HomeMoonsWheelWidget) : () -> Float {
    override fun invoke(): Float = widget.resources.getDimension(R.dimen.size_moon_item_flinged)
}
