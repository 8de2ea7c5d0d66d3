/*
 * On tap, navigates to the update-cycle-length destination with the current period, cycle and
 * ovulation day lengths from the view model.
 */
package com.pridavo.app.presentation.adjustperiod

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class AdjustPeriodNavigateCycleClickListener(
  private val fragment: AdjustPeriodFragment
) : View.OnClickListener {

  override fun onClick(v: View) {
    val navController = NavHostFragment.findNavController(fragment)
    // All three values are sent even though only cycle length is edited there.
    val directions = AdjustPeriodToUpdateCycleLengthAction().also {
      it.arguments.put("periodLength", fragment.viewModel.periodLength)
      it.arguments.put("cycleLength", fragment.viewModel.periodCycle)
      it.arguments.put("ovulationLength", fragment.viewModel.ovulationDayLength)
    }
    navController.navigate(directions)
  }
}
