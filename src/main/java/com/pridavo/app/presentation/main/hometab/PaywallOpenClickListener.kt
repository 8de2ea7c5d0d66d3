/*
 * On click, opens the paywall with the Home origin, no skip action and no message, then launches
 * it.
 */
package com.pridavo.app.presentation.main.hometab

import android.view.View
import com.pridavo.app.presentation.paywall.PaywallParams

class PaywallOpenClickListener(private val fragment: HomeTabFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator
            .openPaywall(PaywallParams.Origin.Home, showSkipAction = false, message = null).launch()
    }
}
