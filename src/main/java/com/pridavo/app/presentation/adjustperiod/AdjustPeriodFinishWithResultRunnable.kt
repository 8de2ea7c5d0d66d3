/*
 * Hands back the given intent as RESULT_OK and closes the host activity.
 */
package com.pridavo.app.presentation.adjustperiod

import android.app.Activity
import android.content.Intent

class AdjustPeriodFinishWithResultRunnable(
  private val fragment: AdjustPeriodFragment,
  private val intent: Intent
) : Runnable {

  override fun run() {
    // Does nothing once the fragment is detached, since activity is then null.
    fragment.activity?.let {
      it.setResult(Activity.RESULT_OK, intent)
      it.finish()
    }
  }
}
