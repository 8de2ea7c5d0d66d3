/*
 * Returns the wheel scroll-duration integer resource, read from the widget's resources each time.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import com.pridavo.app.R

private class WheelItemsCountFunction(private val widget: HomeMoonsWheelWidget) : () -> Int {
    override fun invoke(): Int = widget.resources.getInteger(R.integer.wheel_scroll_duration)
}
