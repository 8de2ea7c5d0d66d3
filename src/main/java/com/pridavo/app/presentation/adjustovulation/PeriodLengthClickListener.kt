/*
 * Navigates to the ovulation-length update screen and hands it three arguments taken from the
 * fragment's view model.
 */
package com.pridavo.app.presentation.adjustovulation

import android.view.View
import androidx.navigation.fragment.findNavController

class PeriodLengthClickListener(
    val fragment: AdjustOvulationFragment,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Each argument is read on the click itself, so changes made before the tap are included.
        fragment.findNavController()
            .navigate(
                AdjustOvulationFragmentDirections.actionAdjustOvulationFragmentToUpdateOvulationLengthFragment(
                    fragment.viewModel.getPeriodLength(),
                    fragment.viewModel.getPeriodCycle(),
                    fragment.viewModel.getOvulationDayLength()
                )
            )
    }
}
