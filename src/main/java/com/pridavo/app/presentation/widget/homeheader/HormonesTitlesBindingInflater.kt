/*
 * Exposes the generated hormones titles binding's three-argument inflate as a function value;
 * parent may be null, and attachToRoot decides whether the views are added to it.
 */
package com.pridavo.app.presentation.widget.homeheader

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeHeaderHormonesTitlesBinding

internal object HormonesTitlesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
    WidgetHomeHeaderHormonesTitlesBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): WidgetHomeHeaderHormonesTitlesBinding {
        return WidgetHomeHeaderHormonesTitlesBinding.inflate(inflater, parent, attachToRoot)
    }

}
