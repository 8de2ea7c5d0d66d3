package com.pridavo.app.presentation.main.hometab

import com.pridavo.app.presentation.paywall.PaywallParams

class RenderCharityPaywallAction(private val fragment: HomeTabFragment) : () -> Unit {
    override fun invoke() {
        // Opens the paywall unlocked and with no title. The returned stream is subscribed here and
        // its result ignored.
        fragment.navigator.openPaywall(
            PaywallParams.Origin.Home,
            isLocked = false,
            title = null
        ).subscribe()
    }
}
