package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.paywall.PaywallParams

class RenderCharityPaywallAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        // Opens the paywall at once, with no skip action and no message.
        fragment.navigator.openPaywall(
            PaywallParams.Origin.Home,
            showSkipAction = false,
            message = null
        ).launch()
    }
}
