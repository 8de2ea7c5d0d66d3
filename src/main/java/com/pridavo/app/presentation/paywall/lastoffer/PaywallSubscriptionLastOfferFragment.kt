/*
 * Fragment whose whole UI comes from the inflated last-offer paywall layout, with no added
 * behavior.
 */
package com.pridavo.app.presentation.paywall.lastoffer

import androidx.fragment.app.Fragment
import com.pridavo.app.R

class PaywallSubscriptionLastOfferFragment :
    Fragment(R.layout.fragment_paywall_subscription_last_offer)
