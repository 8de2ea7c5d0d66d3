/*
 * Exposes the generated hormones graph binding's inflate(inflater, parent) as a function value;
 * the views go into the non-null parent.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderHormonesGraphBinding

internal object HormonesGraphBindingInflater : (LayoutInflater, ViewGroup) ->
    WidgetHomeHeaderHormonesGraphBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WidgetHomeHeaderHormonesGraphBinding {
        return WidgetHomeHeaderHormonesGraphBinding.inflate(inflater, parent)
    }

}
