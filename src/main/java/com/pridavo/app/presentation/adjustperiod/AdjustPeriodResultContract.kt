/*
 * Launches AdjustPeriodActivity with the params in the adjust_period_params extra, and turns its
 * returned intent into an AdjustPeriodResult.
 */
package com.pridavo.app.presentation.adjustperiod

import android.content.Intent
import android.content.Context
import androidx.activity.result.contract.ActivityResultContract
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

class AdjustPeriodResultContract : ActivityResultContract<AdjustPeriodParams, AdjustPeriodResult>() {

  override fun createIntent(context: Context, input: AdjustPeriodParams): Intent {
    val intent = Intent(context, AdjustPeriodActivity::class.java)
    intent.putExtra("adjust_period_params", input)
    return intent
  }

  override fun parseResult(resultCode: Int, intent: Intent?): AdjustPeriodResult {
    // resultCode is ignored; a null intent or absent extra gives false, so a cancelled screen
    // requests no refresh.
    val shouldRefresh = intent?.getBooleanExtra("should_refresh", false) ?: false
    // A null intent or missing key yields a null month.
    val currentVisibleDate = intent?.getSerializableExtra(
      "CURRENT_VISIBLE_DATE"
    ) as CalendarMonth?
    return AdjustPeriodResult(shouldRefresh, currentVisibleDate)
  }
}
