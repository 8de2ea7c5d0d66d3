/*
 * Returns the day item width in pixels, read from the wheel height dimension on every call.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import com.pridavo.app.R

private class DayItemWidthFunction(private val widget: HomeMoonsWheelWidget) : () -> Float {
    override fun invoke(): Float = widget.resources.getDimension(R.dimen.height_home_moons_wheel)
}
