/*
 * Starts PaywallActivity with the given PaywallParams under "paywall_params" and turns what it
 * returns into a PaywallResult. The result code is ignored, and a missing intent or extra gives
 * shouldRefresh false.
 */
package com.pridavo.app.presentation.paywall

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PaywallContract : ActivityResultContract<PaywallParams, PaywallResult>() {
    override fun createIntent(context: Context, input: PaywallParams): Intent {
        return Intent(context, PaywallActivity::class.java)
            .putExtra("paywall_params", input)
    }

    override fun parseResult(resultCode: Int, data: Intent?): PaywallResult {
        val refreshData = data?.getBooleanExtra("should_refresh", false) ?: false
        return PaywallResult(refreshData)
    }
}
