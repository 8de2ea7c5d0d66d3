/*
 * Creates a fresh inner LineAdapter of the held widget on each call, typed only as Any.
 */
package com.pridavo.app.presentation.widget.homeheader

internal class LinesAdapterFactory(
    private val widget: HomeHeaderLinesWidget
) : () -> Any {

    override fun invoke(): Any {
        return widget.LineAdapter()
    }

}
