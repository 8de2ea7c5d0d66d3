/*
 * Runnable that calls scrollToIndex on the widget with the stored position.
 */
package com.pridavo.app.presentation.widget.horizontalscroll.base

class PositionScrollTask(
    private val widget: HorizontalCenteredScrollWidget<*, *>,
    private val position: Int
) : Runnable {

    override fun run() {
        widget.scrollToIndex(position)
    }
}
