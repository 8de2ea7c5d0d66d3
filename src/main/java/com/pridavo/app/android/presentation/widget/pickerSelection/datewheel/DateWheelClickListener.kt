/*
 * Routes one click listener to one of two targets chosen by type. Type 0 reads the dialog's
 * current list and wheel index and posts a Done or Cancel result before dismissing. Any other type
 * calls the wheel widget's optional callback.
 */
package com.pridavo.app.android.presentation.widget.pickerSelection.datewheel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.pridavo.app.presentation.widget.homeheader.wheel.HomeMoonsWheelWidget

// Shared click listener: type 0 confirms the date wheel dialog, any other type forwards a wheel widget click
class DateWheelClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            // The cast throws ClassCastException when target does not match the type given at
            // construction.
            0 -> confirmSelection(target as DateWheelSelectionDialogFragment)
            else -> notifyWheelClick(target as HomeMoonsWheelWidget)
        }
    }

    // Returns the selected item's date, or a cancel result when the selected index has no item
    private fun confirmSelection(fragment: DateWheelSelectionDialogFragment) {
        // A list that has not been set counts as empty, so the click ends in the Cancel branch.
        val list = fragment.viewModel.updatedList.value ?: emptyList()
        // getOrNull returns null for any index outside the list, for example -1 or 5 with three
        // items, so no exception is raised and a Cancel result is sent instead.
        val model = list.getOrNull(fragment.binding.wheelPicker.getSelectedIndex())
        if (model != null) {
            val bundle = Bundle()
            bundle.putSerializable("result", com.pridavo.app.android.presentation.widget.pickerSelection.datewheel.DateWheelSelectionDialogFragment.Companion.Result(DateWheelSelectionDialogFragment.Companion.Result.Action.Done, model.date))
            fragment.setFragmentResult("DateWheelSelectionDialogFragment", bundle)
            fragment.dismiss()
        } else {
            val bundle = Bundle()
            bundle.putSerializable("result", com.pridavo.app.android.presentation.widget.pickerSelection.datewheel.DateWheelSelectionDialogFragment.Companion.Result(DateWheelSelectionDialogFragment.Companion.Result.Action.Cancel, null))
            fragment.setFragmentResult("DateWheelSelectionDialogFragment", bundle)
            fragment.dismiss()
        }
    }

    private fun notifyWheelClick(widget: HomeMoonsWheelWidget) {
        // When no callback is set, the click does nothing.
        widget.onPeriodDaysCountButtonClickListener?.invoke()
    }

}
