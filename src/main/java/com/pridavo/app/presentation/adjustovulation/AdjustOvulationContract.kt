/*
 * Launches AdjustOvulationActivity with the AdjustOvulationParams stored under the
 * "adjust_ovulation_params" extra, and turns the returned intent into an AdjustOvulationResult.
 */
package com.pridavo.app.presentation.adjustovulation

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.pridavo.app.presentation.widget.calendarview.model.CalendarMonth

class AdjustOvulationContract : ActivityResultContract<AdjustOvulationParams, AdjustOvulationResult>() {
    override fun createIntent(
        context: Context,
        input: AdjustOvulationParams
    ): Intent {
        return Intent(context, AdjustOvulationActivity::class.java)
            .putExtra("adjust_ovulation_params", input)
    }

    /**
     * The result code is ignored. A null intent yields shouldRefresh false and a null
     * visibleMonth, and the activity must write both extras under exactly these keys.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): AdjustOvulationResult {
        return AdjustOvulationResult(
            shouldRefresh = intent?.getBooleanExtra("should_refresh", false) ?: false,
            visibleMonth = intent?.getSerializableExtra("CURRENT_VISIBLE_DATE") as CalendarMonth?
        )
    }
}
