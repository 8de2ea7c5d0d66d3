/*
 * Runs as a delayed task that sets RESULT_OK with the given intent on the fragment's activity and
 * finishes it. It does nothing if the fragment has no activity by then.
 */
package com.pridavo.app.presentation.paywall.becomeawitch

import android.app.Activity
import android.content.Intent

class FinishWithResultRunnable(
    private val fragment: PaywallBecomeAWitchFragment,
    private val intent: Intent,
) : Runnable {
    override fun run() {
        fragment.activity?.apply {
            setResult(Activity.RESULT_OK, this@FinishWithResultRunnable.intent)
            finish()
        }
    }
}
