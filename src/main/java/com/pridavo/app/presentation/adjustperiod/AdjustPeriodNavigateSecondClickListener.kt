package com.pridavo.app.presentation.adjustperiod

import android.view.View
import androidx.navigation.fragment.c_2

class AdjustPeriodNavigateSecondClickListener(
  private val fragment: AdjustPeriodFragment
) : View.OnClickListener {

  /**
   * Same action and arguments as the first navigate listener, so both views open the period length
   * screen identically.
   */
  override fun onClick(v: View) {
    val navController = c_2.a(fragment)
    val directions = AdjustPeriodToUpdatePeriodLengthAction().also {
      it.arguments.put("periodLength", fragment.viewModel.periodLength)
      it.arguments.put("cycleLength", fragment.viewModel.periodCycle)
      it.arguments.put("ovulationLength", fragment.viewModel.ovulationDayLength)
    }
    navController.o(directions)
  }
}
