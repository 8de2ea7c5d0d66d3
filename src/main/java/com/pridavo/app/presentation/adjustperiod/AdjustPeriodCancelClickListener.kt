/*
 * Handles a cancel tap by logging it, then closing the adjust-period screen with a false result.
 */
package com.pridavo.app.presentation.adjustperiod

import android.view.View

class AdjustPeriodCancelClickListener(private val fragment: AdjustPeriodFragment) :
  View.OnClickListener {

  override fun onClick(v: View?) {
    fragment.viewModel.trackCancelTapped()
    fragment.finishWithResult(false)
  }
}
