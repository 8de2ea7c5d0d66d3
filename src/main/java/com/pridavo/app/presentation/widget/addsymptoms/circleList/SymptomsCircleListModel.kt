/*
 * Parcelable group of symptom circles with a heading, log type, log id, mode and single-select
 * flag. Items is a var, so it can be reassigned on an existing instance.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circleList

import com.pridavo.app.domain.repository.base.model.BaseItem
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SymptomsCircleListModel(
    val title: String,
    val logType: String,
    val logId: Int,
    val mode: String,
    val isSingleSelect: Boolean,
    var items: List<SymptomCircleModel>,
) : BaseItem()
