/*
 * Exposes the generated body phases binding's two-argument inflate as a function value; parent is
 * non-null and the inflated views are added to it.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderBodyPhasesBinding

internal object BodyPhasesBindingInflater : (LayoutInflater, ViewGroup) ->
    WidgetHomeHeaderBodyPhasesBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WidgetHomeHeaderBodyPhasesBinding {
        return WidgetHomeHeaderBodyPhasesBinding.inflate(inflater, parent)
    }

}
