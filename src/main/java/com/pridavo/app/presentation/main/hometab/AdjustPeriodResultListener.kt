package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.adjustperiod.AdjustPeriodResult
import e.a_2

class AdjustPeriodResultListener : a_2 {
    /**
     * The cast throws if the result is not an AdjustPeriodResult.
     */
    override fun a(result: Any) {
        // The adjust period result is not used here.
        result as AdjustPeriodResult
    }
}
