/*
 * Contract that launches AddSymptomsActivity with no input; parseResult ignores the result code
 * and intent, so callers only learn that the activity has returned.
 */
package com.pridavo.app.presentation.main.addsymptoms

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Activity result contract for AddSymptomsActivity
 */
class AddSymptomsResultContract : ActivityResultContract<Unit, Unit>() {
    override fun createIntent(context: Context, input: Unit): Intent {
        return Intent(context, AddSymptomsActivity::class.java)
    }

    override fun parseResult(resultCode: Int, intent: Intent?) {
    }
}
