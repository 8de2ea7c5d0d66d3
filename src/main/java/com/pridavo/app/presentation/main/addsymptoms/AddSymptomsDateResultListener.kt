/*
 * Reads the date wheel dialog's result bundle and forwards it to the fragment's view model: Done
 * passes the picked date on as the period start, and Cancel triggers undo.
 */
package com.pridavo.app.presentation.main.addsymptoms

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.pridavo.app.android.presentation.widget.pickerSelection.datewheel.DateWheelSelectionDialogFragment
import com.pridavo.app.util.toCalendarDate

class AddSymptomsDateResultListener(
    private val fragment: AddSymptomsFragment
) : FragmentResultListener {

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        val viewModel: AddSymptomsViewModel = (fragment.viewModel)
        // From API 34 the typed getSerializable overload is used, and below it the deprecated call
        // with a safe cast; both give null when the entry is missing or has another type.
        val result = if (Build.VERSION.SDK_INT >= 34) {
            bundle.getSerializable(
                "result",
                DateWheelSelectionDialogFragment.Companion.Result::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("result") as? DateWheelSelectionDialogFragment.Companion.Result
        }

        // A null result, or any other action, leaves the view model untouched.
        when (result?.action) {
            DateWheelSelectionDialogFragment.Companion.Result.Action.Done -> {
                result?.date?.let { viewModel.onWhenPeriodStartedSelected(it.toCalendarDate()) }
            }
            DateWheelSelectionDialogFragment.Companion.Result.Action.Cancel -> {
                viewModel.onUndoClicked()
            }
            else -> {}
        }
    }
}
