/*
 * Exposes the generated days binding's inflate(inflater, parent) as a function value; the views go
 * into the non-null parent.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderDaysBinding

internal object DaysBindingInflater : (LayoutInflater, ViewGroup) ->
    WidgetHomeHeaderDaysBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): WidgetHomeHeaderDaysBinding {
        return WidgetHomeHeaderDaysBinding.inflate(inflater, parent)
    }

}
