/*
 * On a click, dismisses the given bottom sheet and asks its main view model to open symptoms for
 * the held period day.
 */
package com.pridavo.app.presentation.main.periodtab.daydetails

import android.view.View
import com.pridavo.app.presentation.main.MainViewModel
import app.calendar3.PeriodDay as PeriodDayUiModel

class PeriodDayClickListener(
    val bottomSheet: PeriodDayDetailsBottomSheetFragment,
    val periodDayUIModel: PeriodDayUiModel
): View.OnClickListener {

    override fun onClick(view: View?) {
        bottomSheet.apply {
            dismiss()
            mainViewModel.navigateToSymptoms(periodDayUIModel)
        }
    }
}
