/*
 * Holds the binding's two-argument inflate overload as a function value; because it is top-level
 * private, only this file can use it.
 */
package com.pridavo.app.presentation.widget.homeheader.wheel

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.WidgetHomeMoonsWheelBinding

private val BindingInflater: (LayoutInflater, ViewGroup) -> WidgetHomeMoonsWheelBinding =
    WidgetHomeMoonsWheelBinding::inflate
