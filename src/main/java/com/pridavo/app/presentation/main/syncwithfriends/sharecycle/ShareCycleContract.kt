/*
 * Starts ShareCycleActivity with the parameters in the "share_cycle_params" extra; parseResult
 * ignores the result code and intent, so callers get no result back.
 */
package com.pridavo.app.presentation.main.syncwithfriends.sharecycle

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class ShareCycleContract : ActivityResultContract<ShareCycleParams, Unit>() {

    override fun createIntent(context: Context, input: ShareCycleParams): Intent {
        return Intent(context, ShareCycleActivity::class.java).apply {
            putExtra("share_cycle_params", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }

}
