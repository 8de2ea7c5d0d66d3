/*
 * Handles a click by finishing the host activity one second later with RESULT_OK and a result
 * intent whose should_refresh is false.
 */
package com.pridavo.app.presentation.paywall.becomeawitch

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import java.util.concurrent.TimeUnit

class DelayedCloseClickListener(private val fragment: PaywallBecomeAWitchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        val intent = Intent().apply {
            putExtra("should_refresh", false)
        }

        // Every click posts its own runnable on the main looper, so several clicks within the
        // second each end up calling finish.
        Handler(Looper.getMainLooper()).postDelayed(
            FinishWithResultRunnable(fragment, intent),
            TimeUnit.SECONDS.toMillis(1),
        )
    }
}
