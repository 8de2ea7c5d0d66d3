/*
 * Opens the update-period-length destination, passing the view model's period length, cycle length
 * and ovulation day length as navigation arguments.
 */
package com.pridavo.app.presentation.adjustperiod

import android.view.View
import androidx.navigation.fragment.NavHostFragment

class AdjustPeriodNavigateFirstClickListener(
  private val fragment: AdjustPeriodFragment
) : View.OnClickListener {

  override fun onClick(v: View) {
    val navController = NavHostFragment.findNavController(fragment)
    // Values are read at tap time, so the destination gets the latest edits.
    val directions = AdjustPeriodToUpdatePeriodLengthAction().also {
      it.arguments.put("periodLength", fragment.viewModel.periodLength)
      it.arguments.put("cycleLength", fragment.viewModel.periodCycle)
      it.arguments.put("ovulationLength", fragment.viewModel.ovulationDayLength)
    }
    navController.navigate(directions)
  }
}
