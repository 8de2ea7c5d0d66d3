/*
 * Wraps a click callback that receives a circle-list model, an int, the tapped circle model and
 * another int.
 */
package com.pridavo.app.presentation.widget.addsymptoms.circleList

import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel

class SymptomCircleClickHolder(itemClickListener: (SymptomsCircleListModel, Int, SymptomCircleModel, Int) -> Unit) {
    val clickListener: (SymptomsCircleListModel, Int, SymptomCircleModel, Int) -> Unit = itemClickListener
}
