/*
 * Suspending source of paywall subscription info, which may be null.
 */
package app.paywall.port

import com.pridavo.app.domain.repository.paywall.model.PaywallSubscriptionInfo

interface SubscriptionInfoProvider {
    suspend fun fetchSubscriptionInfo(): PaywallSubscriptionInfo?
}
