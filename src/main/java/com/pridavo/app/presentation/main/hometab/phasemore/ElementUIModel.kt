/*
 * Parcelable item of a phase; PhaseMoreFragment shows its non-null imageUrl or imageRes and finds
 * it with indexOf, so data-class equality applies.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElementUIModel(
    val id: Int,
    val title: String?,
    val description: String?,
    val imageUrl: String? = null,
    @DrawableRes val imageRes: Int? = null,
) : Parcelable
