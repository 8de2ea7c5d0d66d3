/*
 * Opens the past cycle detail screen with its parameters stored under the "past_cycle_params"
 * extra; the screen returns nothing, so any result code is ignored.
 */
package com.pridavo.app.presentation.main.profiletab.cycledetail

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PastCycleDetailContract : ActivityResultContract<PastCycleDetailParams, Unit>() {
    override fun createIntent(context: Context, input: PastCycleDetailParams): Intent {
        return Intent(context, PastCycleDetailActivity::class.java).apply {
            // The receiving activity has to read the extra with this same key.
            putExtra("past_cycle_params", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
