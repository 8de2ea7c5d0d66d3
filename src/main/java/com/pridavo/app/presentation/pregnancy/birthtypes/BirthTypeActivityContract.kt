/*
 * Launches BirthTypeActivity with a BirthTypeParams extra and reports no result back to the
 * caller.
 */
package com.pridavo.app.presentation.pregnancy.birthtypes

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class BirthTypeActivityContract : ActivityResultContract<BirthTypeParams, Unit>() {

    override fun createIntent(context: Context, input: BirthTypeParams): Intent {
        return Intent(context, BirthTypeActivity::class.java).apply {
            // The key must match the one BirthTypesFragment reads, or its non-null assertion
            // throws.
            putExtra("birth_type_params", input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?) = Unit
}
