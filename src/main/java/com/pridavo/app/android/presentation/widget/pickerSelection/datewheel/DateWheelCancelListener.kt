/*
 * Answers the date wheel dialog with a Cancel result that carries no date, then dismisses it,
 * whatever view was clicked.
 */
package com.pridavo.app.android.presentation.widget.pickerSelection.datewheel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult

class DateWheelCancelListener(val fragment: DateWheelSelectionDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val result = DateWheelSelectionDialogFragment.Companion.Result(DateWheelSelectionDialogFragment.Companion.Result.Action.Cancel, null)
        val bundle = Bundle()
        bundle.putSerializable("result", result)
        // The key and the "result" entry match those the confirm path uses, so one result listener
        // receives both outcomes.
        this.fragment.setFragmentResult("DateWheelSelectionDialogFragment", bundle)
        this.fragment.dismiss()
    }
}
