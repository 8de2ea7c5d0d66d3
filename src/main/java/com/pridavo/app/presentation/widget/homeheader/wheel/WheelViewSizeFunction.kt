/*
 * Returns the wheel view size dimension in pixels, re-read from resources per call.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import com.pridavo.app.R

private class WheelViewSizeFunction(private val widget: HomeMoonsWheelWidget) : () -> Float {
    override fun invoke(): Float = widget.resources.getDimension(R.dimen.size_wheel_view)
}
