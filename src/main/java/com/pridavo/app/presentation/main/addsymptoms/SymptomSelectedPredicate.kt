/*
 * True only when the record's type equals the parent's logType and its itemId equals the child's
 * id; a matching id under another type gives false.
 */
package com.pridavo.app.presentation.main.addsymptoms

import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel

internal class SymptomSelectedPredicate(
    private val parentItem: SymptomsCircleListModel,
    private val childItem: SymptomCircleModel,
) : Function1<SelectedSymptomData, Boolean> {

    override fun invoke(p1: SelectedSymptomData): Boolean =
        p1.type == parentItem.logType && p1.itemId == childItem.id
}
