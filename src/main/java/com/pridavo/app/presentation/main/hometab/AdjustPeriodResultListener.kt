package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.adjustperiod.AdjustPeriodResult
import androidx.activity.result.ActivityResultCallback

class AdjustPeriodResultListener : ActivityResultCallback<AdjustPeriodResult> {
    /**
     * The result is typed by the adjust period contract.
     */
    override fun onActivityResult(result: AdjustPeriodResult) {
        // The adjust period result is not used here.
        result as AdjustPeriodResult
    }
}
