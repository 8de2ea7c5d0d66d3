package com.pridavo.app.presentation.adjustperiod

import android.content.Intent
import androidx.activity.ComponentActivity
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

class AdjustPeriodResultContract : f.a_2<AdjustPeriodParams, AdjustPeriodResult>() {

  override fun a(context: ComponentActivity, input: AdjustPeriodParams): Intent {
    val intent = Intent(context, AdjustPeriodActivity::class.java)
    intent.putExtra("adjust_period_params", input)
    return intent
  }

  /**
   * With no intent, the result is no refresh and a null visible month; the result code itself is
   * never read.
   */
  override fun c(resultCode: Int, intent: Intent?): AdjustPeriodResult {
    val shouldRefresh = intent?.getBooleanExtra("should_refresh", false) ?: false
    val currentVisibleDate = intent?.getSerializableExtra(
      "CURRENT_VISIBLE_DATE"
    ) as CalendarMonth?
    return AdjustPeriodResult(shouldRefresh, currentVisibleDate)
  }
}
