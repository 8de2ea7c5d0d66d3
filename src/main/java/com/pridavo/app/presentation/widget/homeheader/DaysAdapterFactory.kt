/*
 * Creates a fresh inner DayAdapter of the held widget on each call, typed only as Any.
 */
package com.pridavo.app.presentation.widget.homeheader

internal class DaysAdapterFactory(
    private val widget: HomeHeaderDaysWidget
) : () -> Any {

    override fun invoke(): Any {
        return widget.DayAdapter()
    }

}
