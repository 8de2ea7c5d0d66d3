/*
 * Finishes the adjust-period screen, reporting the view model's updateStatus as its result flag.
 */
package com.pridavo.app.presentation.adjustperiod

class AdjustPeriodRefreshStatusRunnable(
  private val fragment: AdjustPeriodFragment
) : Runnable {

  override fun run() {
    fragment.finishWithResult(fragment.viewModel.updateStatus)
  }
}
