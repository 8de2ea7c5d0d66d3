package com.pridavo.app.presentation.widget.homeheader.wheel

// Total width of all day items: one item width per date phase.
internal class AllDaysWidthFunction(private val widget: HomeMoonsWheelWidget) : () -> Float {
    /**
     * For example, 28 phases at 40f each give 1120f, and an empty list gives 0f. The value is
     * recomputed on each call.
     */
    override fun invoke(): Float = widget.dayItemWidth * widget.uiModel.datePhases.size
}
