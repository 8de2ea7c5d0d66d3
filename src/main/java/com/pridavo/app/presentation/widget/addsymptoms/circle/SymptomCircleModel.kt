/*
 * Parcelable circle item that extends BaseItem and carries a symptom's id, texts, selection and
 * animation flags, image resource and optional special type.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circle

import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.domain.repository.logs.model.LogSpecialType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymptomCircleModel(val id: Int, val title: String, val description: String,
    val isSelected: Boolean, val playAnimation: Boolean, val imageRes: Int, val specialType: LogSpecialType?) : BaseItem()
