/*
 * Forwards a done tap to the view model's onDoneClick, which decides what happens next.
 */
package com.pridavo.app.presentation.adjustperiod

import android.view.View

class AdjustPeriodDoneClickListener(
  private val fragment: AdjustPeriodFragment
) : View.OnClickListener {

  override fun onClick(view: View) {
    fragment.viewModel.onDoneClick()
  }
}
