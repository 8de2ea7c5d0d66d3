/*
 * Exposes GlowButtonBinding.inflate as a function value, so code taking an inflater, parent and
 * attach flag can create glow button bindings.
 */
package com.pridavo.app.presentation.main.hometab.pregnancy

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pridavo.app.databinding.GlowButtonBinding

internal val GlowButtonInflater: (layoutInflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> GlowButtonBinding =
    GlowButtonBinding::inflate
