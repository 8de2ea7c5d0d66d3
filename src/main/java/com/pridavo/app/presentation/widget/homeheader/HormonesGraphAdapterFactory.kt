/*
 * Creates a fresh inner HormoneSectorAdapter of the held widget on each call, typed only as Any.
 */
package com.pridavo.app.presentation.widget.homeheader

internal class HormonesGraphAdapterFactory(
    private val widget: HomeHeaderHormonesGraphWidget
) : () -> Any {

    override fun invoke(): Any {
        return widget.HormoneSectorAdapter()
    }

}
