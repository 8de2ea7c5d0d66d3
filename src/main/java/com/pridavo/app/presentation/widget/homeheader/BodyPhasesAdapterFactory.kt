/*
 * Creates a fresh inner BodyPhaseAdapter of the held widget on each call, typed only as Any.
 */
package com.pridavo.app.presentation.widget.homeheader

internal class BodyPhasesAdapterFactory(
    private val widget: HomeHeaderBodyPhasesWidget
) : () -> Any {

    override fun invoke(): Any {
        return widget.BodyPhaseAdapter()
    }

}
