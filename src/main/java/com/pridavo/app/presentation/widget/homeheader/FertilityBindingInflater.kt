/*
 * Exposes the generated fertility binding's inflate(inflater, parent) as a function value; the
 * views go into the non-null parent.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderFertilityBinding

internal object FertilityBindingInflater : (LayoutInflater, ViewGroup) ->
    WidgetHomeHeaderFertilityBinding {

    override fun invoke(inflater: LayoutInflater,
                        parent: ViewGroup
    ): WidgetHomeHeaderFertilityBinding {
        return WidgetHomeHeaderFertilityBinding.inflate(inflater, parent)
    }

}
