/*
 * Exposes the generated lines binding's inflate(inflater, parent) as a function value; the views
 * go into the non-null parent.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderLinesBinding

internal object LinesBindingInflater : (LayoutInflater, ViewGroup) ->
    WidgetHomeHeaderLinesBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WidgetHomeHeaderLinesBinding {
        return WidgetHomeHeaderLinesBinding.inflate(inflater, parent)
    }

}
