/*
 * Parcelable value with a partner's id, optional name, raw animation resource id, seen flag and
 * optional remainingSpellCastHour.
 */
package com.pridavo.app.presentation.main.hometab.phasemore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerElementUIModel(
    val id: Int,
    val name: String?,
    val partnerAnimationRawRes: Int,
    val seen: Boolean,
    val remainingSpellCastHour: Int?,
) : Parcelable
