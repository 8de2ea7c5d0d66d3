/*
 * Parcelable phase passed as the "params" extra. Its selectedElementIndex must index into
 * elements, and copies with another index reopen the detail screen.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PhaseUIModel(
    val id: Int,
    val title: String,
    @ColorRes val color: Int,
    val imageUrl: String? = null,
    @DrawableRes val imageRes: Int? = null,
    val elements: List<ElementUIModel>,
    val isFreemium: Boolean,
    var selectedElementIndex:Int,
) : Parcelable
