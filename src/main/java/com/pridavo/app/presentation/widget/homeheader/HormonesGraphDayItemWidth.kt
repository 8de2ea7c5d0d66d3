/*
 * Reads, on every call, the dimension resource with the same id HomeHeaderScrollManager uses for
 * day width, returned as a boxed Float.
 */
package com.pridavo.app.presentation.widget.homeheader

internal class HormonesGraphDayItemWidth(
    private val widget: HomeHeaderHormonesGraphWidget
) : () -> Any {

    override fun invoke(): Any {
        return widget.resources.getDimension(2131099819)
    }

}
