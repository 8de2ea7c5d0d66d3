/*
 * Sets up a list of symptom circle rows with fixed spacing between items and no item animations,
 * and exposes its adapter so callers can supply the data. A tap on a circle goes through the
 * adapter's click holder to itemClickCallback. The callback is read at tap time, so it can be
 * assigned after construction, and taps are ignored while it is null.
 */
package com.pridavo.app.presentation.widget.addsymptoms

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import ui.binding.delegate.viewBinding
import com.pridavo.app.databinding.WidgetAddSymptomsListBinding
import com.pridavo.app.presentation.widget.addsymptoms.circle.SymptomCircleModel
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomCircleClickHolder
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListAdapter
import com.pridavo.app.presentation.widget.addsymptoms.circleList.SymptomsCircleListModel
import db.DayBindFunction
import decoration.SpacingDecoration

class AddSymptomsListWidget(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: WidgetAddSymptomsListBinding by viewBinding(WidgetAddSymptomsListBinding::inflate)
    val adapter: SymptomsCircleListAdapter
    /**
     * Gets the row model, the row position, the tapped circle's model and the circle's position
     * within that row.
     */
    var itemClickCallback: DayBindFunction<SymptomsCircleListModel, Int, SymptomCircleModel, Int, Unit>? = null

    init {
        adapter = SymptomsCircleListAdapter(
            SymptomCircleClickHolder { listContent, listIndex, circleContent, circleIndex ->
                itemClickCallback?.invoke(listContent, listIndex, circleContent, circleIndex)
            }
        )
        binding.list.setAdapter(adapter)
        // With no item animator, changed rows redraw at once without move or fade animations.
        binding.list.setItemAnimator(null)
        binding.list.addItemDecoration(
            SpacingDecoration(context, 2131100224)
        )
    }
}
